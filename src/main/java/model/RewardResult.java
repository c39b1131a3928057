package model;

/**
 * Model of video/zhuan-quan-red-packet-coin and -award: the packet's coins and yuanbao, whether
 * the round packet is on, and for a type 2 award the multiple offer.
 */
public class RewardResult {

    public int coin;
    public int yuanbao;
    public boolean iszhuanquan;
    public MultipleInfo multiple;

    public static class MultipleInfo {
        public int multiple;
        public String multiplecode;
    }
}
