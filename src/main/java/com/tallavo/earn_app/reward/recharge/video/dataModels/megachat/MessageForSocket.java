package com.tallavo.earn_app.reward.recharge.video.dataModels.megachat;

/**
 * A message as it is sent: the payload of the socket event "message" and of POST message/reply. The server
 * echoes it back with the same localId once stored. fileId is the uploaded image of a photo or GIF message,
 * replyTo the id of the message answered.
 */
public class MessageForSocket {
    private String localId;
    private String userId;
    private String roomId;
    private String text;
    private int type;
    private String fileId;
    private String replyTo;

    public MessageForSocket(String localId, String userId, String roomId, String text, int type, String replyTo) {
        this(localId, userId, roomId, text, type, null, replyTo);
    }

    public MessageForSocket(String localId, String userId, String roomId, String text, int type, String fileId,
                            String replyTo) {
        this.localId = localId;
        this.userId = userId;
        this.roomId = roomId;
        this.text = text;
        this.type = type;
        this.fileId = fileId;
        this.replyTo = replyTo;
    }

    public String getLocalId() {
        return localId;
    }
}
