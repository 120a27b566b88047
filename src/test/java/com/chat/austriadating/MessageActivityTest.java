package com.chat.austriadating;

import static org.junit.Assert.assertEquals;

import com.google.firebase.Timestamp;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import auth.FirebaseUserImpl;

import com.chat.austriadating.Chats.ChatsClassNew;
import com.chat.austriadating.Message.MessageActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import holders.ReceiverViewHolder;
import holders.SenderViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    static final int LAKE = 0xFF43A047;

    private static RecyclerView open(String signedIn, String partner) throws InterruptedException {
        FirebaseAuth.getInstance().currentUser = new FirebaseUserImpl(signedIn);
        final MessageActivity activity = Robolectric.buildActivity(MessageActivity.class,
                new Intent().putExtra(MessageActivity.USER_ID, partner)).setup().get();
        Screens.settle();
        return Screens.lists(activity).get(0);
    }

    private static void send(String chat, String id, String sender, long seconds) {
        final Map<String, Object> message = new HashMap<>();
        message.put("chat_sender", sender);
        message.put("chat_message", id);
        message.put("chat_datesent", new Timestamp(seconds));
        FirebaseFirestore.getInstance().collection(chat).document(id).set(message);
    }

    @Test
    public void showsOwnAndReceivedMessages() throws Exception {
        final RecyclerView list = open("anna", "ben");
        final SenderViewHolder own = (SenderViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Hi Ben!", own.binding.messageText.getText().toString());
        assertEquals(new SimpleDateFormat("d-M-yy h:mm a", Locale.US).format(new Date(1765880100000L)), own.binding.dateText.getText().toString());
        assertEquals(View.VISIBLE, own.binding.seenIcon.getVisibility());
        assertEquals(View.INVISIBLE, own.binding.unseenIcon.getVisibility());
        final ReceiverViewHolder received = (ReceiverViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Hello Anna, how are you?", received.binding.messageText.getText().toString());
        final ReceiverViewHolder image = (ReceiverViewHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals(View.INVISIBLE, image.binding.messageText.getVisibility());
        assertEquals(LAKE, Screens.pixel(image.binding.messageImage));
        final SenderViewHolder unseen = (SenderViewHolder) list.findViewHolderForAdapterPosition(3);
        assertEquals(View.VISIBLE, unseen.binding.unseenIcon.getVisibility());
    }

    @Test
    public void newMessageIsScrolledToOnlyFromTheBottom() throws Exception {
        final String chat = "Chats/ben/dora";
        for (int i = 0; i < 30; i++) send(chat, "m" + i, i % 2 == 0 ? "ben" : "dora", 1000 + i);
        final RecyclerView list = open("ben", "dora");
        final LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        send(chat, "new", "dora", 2000);
        Screens.settle();
        assertEquals(30, layout.findLastCompletelyVisibleItemPosition());
        assertEquals("new", Screens.texts(layout.findViewByPosition(30)).split(" \\| ")[0]);

        list.scrollToPosition(0);
        Screens.settle();
        send(chat, "newer", "dora", 2001);
        Screens.settle();
        assertEquals(32, list.getAdapter().getItemCount());
        assertEquals(0, layout.findFirstVisibleItemPosition());
    }

    @Test
    public void unreadCountIsReadFromAStringOrANumber() {
        final List<ChatsClassNew> stored = FirebaseFirestore.getInstance().collection("Chats/anna/ben")
                .orderBy("chat_datesent").get().getResult().toObjects(ChatsClassNew.class);
        assertEquals(12L, stored.get(0).getUserUnread());
        assertEquals(12L, stored.get(1).getUserUnread());
        assertEquals(0L, stored.get(2).getUserUnread());
        assertEquals(0L, stored.get(3).getUserUnread());
    }
}
