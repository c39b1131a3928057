package clib.core.video.round_redpacket.widget.round_redpacket;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;

/**
 * The round red packet's reward dialog outside drama mode: the same claim flow (coin offer, video
 * for the full reward, feed and award otherwise).
 */
public class RoundRedpacketRewardDialog extends RoundRedPacketRewardDialog {
}
