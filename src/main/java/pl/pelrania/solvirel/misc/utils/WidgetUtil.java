/*
 * Static view helpers: trimmed text, color strings, relative time labels, newline-aware HTML
 * rendering, dp/px conversion and a mapping from job sections to background shapes.
 * showTextViewAtView builds on asFormattedText.
 */
package pl.pelrania.solvirel.misc.utils;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Date;

import pl.pelrania.solvirel.R;
import pl.pelrania.solvirel.model.entity.concept.job.JobSection;

public final class WidgetUtil {

    public static final String DEFAULT_HEX_COLOR = "#105289";

    private WidgetUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }


    public static String asText(TextView widget) {
        return widget.getText().toString().trim();
    }

    /**
     * Null or empty gives the default; otherwise a '#' is prefixed, so "ff0000" becomes "#ff0000",
     * which assumes the input has no '#' of its own.
     */
    public static String asHexColor(String color) {
        return TextUtils.isEmpty(color) ? DEFAULT_HEX_COLOR : "#" + color;
    }

    /**
     * Measured against the current time with minute resolution and abbreviated wording; a null
     * argument throws when unboxed.
     */
    public static String asTimeSpan(Long dateInMilliseconds) {
        CharSequence timeSpan = DateUtils.getRelativeTimeSpanString(
                dateInMilliseconds,
                new Date().getTime(),
                DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE);
        return timeSpan.toString();
    }

    public static Spanned asFormattedText(String text) {
        // Both CRLF and LF become <br />, then every <br />, including ones already in the text,
        // becomes a marker to split on.
        String replacedText = text.replaceAll("(\\r\\n|\\n)", "<br />");
        replacedText = replacedText.replaceAll("<br />", "%split%");
        String[] resultSplit = replacedText.split("%split%");

        String resultSting = "";

        for (int i = 0; i < resultSplit.length; i++) {
            String currentText = resultSplit[i];
            // Empty and single-space segments are dropped, collapsing blank lines: "a\n\nb" splits
            // into "a", "", "b" and yields "a<br /> b".
            if (!currentText.isEmpty() && !currentText.equals(" ")) {
                resultSting += currentText;
                // A separator is added only when the segment is not the last one.
                if (i + 1 < resultSplit.length) {
                    resultSting += "<br /> ";
                }
            }
        }

        // API 24 and up need the flag overload; older releases only have the one-argument form.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(resultSting, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(resultSting);
    }

    /**
     * With null or empty text neither view is touched, so the container keeps its current
     * visibility.
     */
    public static void showTextViewAtView(String text, TextView destinationView, View container) {
        if (!TextUtils.isEmpty(text)) {
            destinationView.setText(asFormattedText(text));
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Divides by screen density: at density 2.0, 48 px gives 24 dp.
     */
    public static float dpFromPx(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float pxFromDp(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Sections are grouped into color shapes; any constant not listed falls to black, and a null
     * section throws on the switch.
     */
    public static int getDrawableIdForSection(JobSection jobSection) {
        int drawableId;
        switch (jobSection) {
            case DINING_ROOM:
            case CULINARY:
            case CATERING:
                drawableId = R.drawable.shape_green;
                break;
            case MEDICAL:
            case PURSER:
            case HOTEL:
            case CRUISE_FERRY:
                drawableId = R.drawable.shape_cyan;
                break;
            case OFFICERS:
            case DECK:
            case RATINGS:
            case CADETS_DECK:
                drawableId = R.drawable.shape_blue;
                break;
            case CADETS_MACHINERY:
            case OFFICERS_MACHINERY:
            case RATINGS_MACHINERY:
            case ENGINE:
                drawableId = R.drawable.shape_red;
                break;
            case DECK_OFFSHORE:
            case OFFSHORE:
            case SPECIALIST_OFFSHORE:
            case SPECIALIST:
                drawableId = R.drawable.shape_purple;
                break;
            case DECK_ENGINE:
                drawableId = R.drawable.shape_orange;
                break;
            case LAND_JOB:
                drawableId = R.drawable.shape_light_blue;
                break;
            default:
                drawableId = R.drawable.shape_black;
        }
        return drawableId;
    }
}
