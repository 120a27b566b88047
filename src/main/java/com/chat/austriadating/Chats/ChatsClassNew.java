/*
 * Holds one chat message as stored in Firestore, with each field and getter tied by @PropertyName
 * to the same stored key, so reading and writing use the same snake_case names. The sent time is
 * filled in by the server when written as null, the seen flag and the per-side delete markers are
 * plain strings, and the unread count is kept untyped and turned into a long when read.
 */
package com.chat.austriadating.Chats;

import com.google.firebase.Timestamp;

import com.google.firebase.firestore.PropertyName;
import com.google.firebase.firestore.ServerTimestamp;

@SuppressWarnings({"unused"})
public final class ChatsClassNew {

    // With @ServerTimestamp, a null value here is replaced by the server's time when the object is
    // written, so a new message can be saved without a client clock value.
    @PropertyName("chat_datesent")
    @ServerTimestamp
    private Timestamp chatDateSent;
    @PropertyName("chat_dateseen")
    private Timestamp chatDateSeen;
    @PropertyName("chat_sender")
    private String chatSender;
    @PropertyName("chat_receiver")
    private String chatReceiver;
    @PropertyName("chat_message")
    private String chatMessage;
    @PropertyName("chat_image")
    private String chatImage;
    @PropertyName("chat_seenchat")
    private String chatSeenChat;
    @PropertyName("delete_sender")
    private String deleteSender;
    @PropertyName("delete_receiver")
    private String deleteReceiver;
    // Declared as Object because the stored value may arrive as a string or as a number;
    // getUserUnread() converts it.
    @PropertyName("user_unread")
    private Object userUnread;

    // Firestore's object mapping needs a public no-argument constructor to build instances from
    // documents.
    public ChatsClassNew() {
    }// empty constructor

    @PropertyName("chat_dateseen")
    public Timestamp getChatDateSeen() {
        return chatDateSeen;
    }

    @PropertyName("chat_datesent")
    public Timestamp getChatDateSent() {
        return chatDateSent;
    }

    // userUnread is not among the arguments, so it stays null and getUserUnread() returns 0 for
    // objects built here.
    public ChatsClassNew(Timestamp chatDateSent, Timestamp chatDateSeen, final String chatSender, final String chatReceiver, final String chatMessage, final String chatImage, final String chatSeenChat, final String deleteSender, final String deleteReceiver) {
        this.chatDateSent = chatDateSent;
        this.chatDateSeen = chatDateSeen;
        this.chatSender = chatSender;
        this.chatReceiver = chatReceiver;
        this.chatMessage = chatMessage;
        this.chatImage = chatImage;
        this.chatSeenChat = chatSeenChat;
        this.deleteSender = deleteSender;
        this.deleteReceiver = deleteReceiver;
    }

    @PropertyName("chat_image")
    public String getChatImage() {
        return chatImage;
    }

    @PropertyName("chat_message")
    public String getChatMessage() {
        return chatMessage;
    }

    @PropertyName("chat_receiver")
    public String getChatReceiver() {
        return chatReceiver;
    }

    @PropertyName("chat_seenchat")
    public String getChatSeenChat() {
        return chatSeenChat;
    }

    @PropertyName("chat_sender")
    public String getChatSender() {
        return chatSender;
    }

    @PropertyName("delete_receiver")
    public String getDeleteReceiver() {
        return deleteReceiver;
    }

    @PropertyName("delete_sender")
    public String getDeleteSender() {
        return deleteSender;
    }

    // Strings are parsed and Long or Integer values widened; null, an unparseable string or any
    // other type gives 0. For example, "12" yields 12, "abc" yields 0, and a Double falls through
    // to 0.
    @PropertyName("user_unread")
    public long getUserUnread() {
        if (userUnread instanceof String) {
            try {
                return Long.parseLong((String) userUnread);
            } catch (NumberFormatException e) {
                return 0L;
            }
        } else if (userUnread instanceof Long) {
            return (Long) userUnread;
        } else if (userUnread instanceof Integer) {
            return ((Integer) userUnread).longValue();
        }
        return 0L;
    }
}
