package com.ixbera.foodplanner.platform;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.ixbera.foodplanner.R;

/**
 * Can be used to place Android SDK specific utility functions that need
 * to be available in Non-Presentation layer components.
 */
public class PlatformUtils {

    /**
     * Gets the share email subject.
     */
    public static String getShareEmailSubject(Context context,String userDisplayName) {
        // A null display name is concatenated as the literal text "null" in front of the subject
        // string.
        return userDisplayName + context.getString(R.string.shareEmailSubject);
    }

    /**
     * Gets the share email body.
     */
    public static Spanned getShareEmailBody(Context context,String userDisplayName,String planId) {

        // the display name is user text, so it is escaped before going into the HTML
        String safeDisplayName = userDisplayName == null ? null : TextUtils.htmlEncode(userDisplayName);
        // A null name stays null after the escape step, and concatenation then shows it as the
        // text "null" in the header.
        String shareUserMessage_header = "<h1>" + safeDisplayName + context.getString(R.string.shareEmailSubject) + "</h1>";
        String shareUserMessage_intro1 = "<p>" + context.getString(R.string.share_body_1) + "</p>";
        String shareUserMessage_intro2 = "<p>" + context.getString(R.string.share_body_2) + "</p>";
        String shareUserMessage_instructions = "<p>" + context.getString(R.string.share_body_3) + "</p>";
        String shareUserMessage_footer = "<p><i>" + context.getString(R.string.share_body_4) + "</i></p>";
        // The order matters here: the plan id goes in as raw text between the instructions
        // paragraph and the footer, so the reader sees it right after the instructions.
        String shareUserMessage = shareUserMessage_header + shareUserMessage_intro1 + shareUserMessage_intro2 + shareUserMessage_instructions + planId + shareUserMessage_footer;
        return Html.fromHtml(shareUserMessage);
    }
}
