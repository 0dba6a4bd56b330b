/*
 * Static helpers for content parsing: dp-to-pixel conversion, trailing newline trimming and
 * removal of non-breaking spaces.
 */
package news.briefly.presentationlayer.component.parser;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class ParserUtils {
    public static float convertDpToPx(Context context, int dp) {
        Resources r = context.getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    public static CharSequence trimHtmlParagraph(CharSequence source) {
        // Sequences of length 0 or 1 are returned as they are; longer ones lose every trailing
        // '\n', so "a\n\n" becomes "a".
        if (source != null && source.length() - 1 > 0) {
            while (source.length() > 0 && (source.charAt(source.length() - 1)) == '\n') {
                source = source.subSequence(0, source.length() - 1);
            }
        }
        return source;
    }
    
    public static String cleanText(String input) {
        // Every non-breaking space is deleted rather than turned into a normal space; a null input
        // throws.
        return input.replaceAll("\\u00a0", "");
    } 
}
