/*
 * Tests DirectMessage, which builds a chat link from a phone number and a message. Under a US
 * locale, the entered number is turned into its digits with the country code in front, and the
 * message is percent-encoded into the text parameter. With no app able to open the link, the
 * activity shows the exception's message in a toast. An empty number must warn and start nothing.
 */
package com.pelrevio.status.saver.downloader.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.pelrevio.status.saver.downloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class DirectMessageTest {
    /**
     * JUnit builds a new test instance per test, so each test gets a freshly set-up activity.
     */
    DirectMessage activity = Robolectric.buildActivity(DirectMessage.class).setup().get();

    void send(String number, String message) {
        ((EditText) activity.findViewById(R.id.phone_number)).setText(number);
        ((EditText) activity.findViewById(R.id.msg)).setText(message);
        activity.findViewById(R.id.send_btn).performClick();
    }

    @Test
    public void aValidNumberOpensTheChatWithTheMessage() {
        send("(650) 253-0000", "Hi there & bye");

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Brackets, spaces and the dash are stripped from the number, while in the message a space
        // becomes %20 and & becomes %26.
        assertEquals("http://api.whatsapp.com/send?phone=16502530000&text=Hi%20there%20%26%20bye", intent.getDataString());
    }

    @Test
    public void withNoAppForTheLinkTheErrorShows() {
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent no
        // installed activity resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        send("6502530000", "Hi");

        assertNull(shadowOf(activity).getNextStartedActivity());
        // The host's ActivityNotFoundException names the action.
        assertEquals(Intent.ACTION_VIEW, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyNumberWarnsAndStartsNothing() {
        send("", "Hi");

        assertNull(shadowOf(activity).getNextStartedActivity());
        // The check happens before any intent is built, so nothing is started.
        assertEquals("Please Provide Phone Number", ShadowToast.getTextOfLatestToast());
    }
}
