package app.model;

/**
 * Model of video/index: whether the round red packet is on and how many rounds fill one packet.
 */
public class RoundIndexResponse {

    public boolean isOpen;
    public int roundpercount;

    public boolean isOpen() {
        return isOpen;
    }
}
