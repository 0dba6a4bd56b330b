/*
 * Static helpers for the presentation layer: parsing dates, reading the screen width, hashing to
 * MD5 hex, and building intents for links, the store page and feedback e-mail. None keeps state,
 * and each reads what it needs from the Context or Activity passed in.
 */
package news.briefly.presentationlayer.additional;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import news.briefly.R;

public class Utils {

    /**
     * Parses a server date such as 2017-05-10T12:00:00+0300; a missing or unparsable date reads
     * as now, as in PostEntity.getPrettyString.
     */
    public static Date getDate(String date) {
        try {
            // A new formatter on every call, since SimpleDateFormat is not thread-safe; Z accepts
            // offsets like +0300, and Locale.ENGLISH keeps parsing independent of the device
            // language.
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).parse(date);
        } catch (ParseException | NullPointerException e) {
            return new Date();
        }
    }

    public static int getScreenWidth(Context context) {
        // Width in pixels from the current display metrics, which follow the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes.
     */
    public static String formatStringToMD5(String text) {
        try {
            // MD5 always gives 16 bytes, so the result is 32 hex characters long.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x pads each byte to two digits, so 0x0a becomes 0a rather than a; negative
                // bytes print as their unsigned value, e.g. -1 gives ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Both MD5 and UTF-8 must be present on every Java platform, so this branch does not
            // occur in practice.
            throw new IllegalStateException(e);
        }
    }

    public static void launchSimpleWebView(Activity activity, String url) {
        // Hands the URL to any app that can view it; if none can, startActivity throws
        // ActivityNotFoundException to the caller.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens the app's store page, in the browser when no store app is there.
     */
    public static void openAppInPlayMarket(Context context) {
        String packageName = context.getPackageName();
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the activity.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * E-mail intent carrying the user's feedback text.
     */
    public static Intent getFeedbackIntent(Activity activity, String text) {
        // The mailto: URI with no address limits ACTION_SENDTO to e-mail apps, and the app name
        // becomes the subject.
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                .putExtra(Intent.EXTRA_TEXT, text);
    }
}
