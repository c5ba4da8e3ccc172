/*
 * Plain container, not a Realm type, that groups Friend entries into incoming, confirmed and
 * outgoing lists. The constructor and setters keep the list references exactly as passed. The
 * no-argument constructor leaves all three lists null until they are set.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import java.util.List;

public class FriendResponse {
    private List<Friend> incoming;
    private List<Friend> confirmed;
    private List<Friend> outgoing;

    public FriendResponse() {
    }

    public FriendResponse(List<Friend> incoming,
                          List<Friend> confirmed,
                          List<Friend> outgoing) {
        this.incoming = incoming;
        this.confirmed = confirmed;
        this.outgoing = outgoing;
    }

    public List<Friend> getIncoming() {
        return incoming;
    }

    public void setIncoming(List<Friend> incoming) {
        this.incoming = incoming;
    }

    public List<Friend> getConfirmed() {
        return confirmed;
    }

    public void setConfirmed(List<Friend> confirmed) {
        this.confirmed = confirmed;
    }

    public List<Friend> getOutgoing() {
        return outgoing;
    }

    public void setOutgoing(List<Friend> outgoing) {
        this.outgoing = outgoing;
    }
}
