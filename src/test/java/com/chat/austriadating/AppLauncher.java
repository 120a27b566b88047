package com.chat.austriadating;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import auth.FirebaseUserImpl;

import com.chat.austriadating.Message.MessageActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;

/**
 * README's start command: signs in -Duser (default anna) and shows MainActivity, or with
 * -Dpartner the chat with that user, on the data that -Dfirestore.data names; prints the rows'
 * texts and saves target/screen.png. The normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AppLauncher {
    @Test
    public void start() throws Exception {
        FirebaseAuth.getInstance().currentUser = new FirebaseUserImpl(System.getProperty("user", "anna"));
        final String partner = System.getProperty("partner");
        final Activity activity = partner == null
                ? Robolectric.buildActivity(MainActivity.class).setup().get()
                : Robolectric.buildActivity(MessageActivity.class, new Intent().putExtra(MessageActivity.USER_ID, partner)).setup().get();
        Screens.settle();
        for (RecyclerView list : Screens.lists(activity)) {
            System.out.println("-- " + list.getAdapter().getClass().getSimpleName());
            for (int i = 0; i < list.getChildCount(); i++) System.out.println(Screens.texts(list.getChildAt(i)));
        }
        final View screen = activity.getWindow().getDecorView();
        final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Saved target/screen.png");
    }
}
