package com.solvirel.misc.utils;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.solvirel.R;
import com.solvirel.model.entity.concept.job.JobSection;

import java.util.Date;

public final class WidgetUtil {

    /**
     * Default background color for the color-coded targets.
     * It is used when there is no color provided.
     */
    public static final String DEFAULT_HEX_COLOR = "#105289";

    private WidgetUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be " +
                "instantiated");
    }

    /**
     * Convert the view text to string.<br>
     * Remove all leading and trailing white space.
     *
     * @param widget the {@link TextView}
     * @return the view string text without white spaces
     */
    public static String asText(final TextView widget) {
        return widget.getText().toString().trim();
    }

    /**
     * Get the HEX value of the colour with a leading #
     *
     * @param color the HEX color without a leading '#'.
     * @return The colour with a leading '#', or the default colour if none is given.
     */

    public static String asHexColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return DEFAULT_HEX_COLOR;
        }
        return "#" + color;
    }

    /**
     * Get the {@link String} of the {@link TextView} text
     * set to the view as expected format of timespan unit.<br>
     *
     * @param timeValue the time in milliseconds
     * @return The timespan unit
     */
    public static String asTimeSpan(final Long timeValue) {
        CharSequence timeSpan = DateUtils.getRelativeTimeSpanString(timeValue, new Date().getTime(),
                DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE);
        return timeSpan.toString();
    }

    /**
     * Get the {@link Spanned} of the {@link TextView} text
     * This handles the api conversions between html to text.
     *
     * @param value the text to asFormattedText, must not be null
     * @return The Spanned text
     */
    public static Spanned asFormattedText(final String value) {
        Spanned text;
        String fixedValue = value.replaceAll("(\\r\\n|\\n)", "<br />")
                .replaceAll("<br />", "%split%");
        String[] strings = fixedValue.split("%split%");
        String resultSting = "";

        for (int i = 0; i < strings.length; i++) {
            final String result = strings[i];
            if (!result.isEmpty() && !result.equals(" ")) {
                resultSting += result;
                if (i + 1 < strings.length)
                    resultSting += "<br /> ";
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(resultSting, Html.FROM_HTML_MODE_LEGACY);
        } else {
            text = Html.fromHtml(resultSting);
        }
        return text;
    }

    /**
     * Fill in the text into the {@link TextView} widget and
     * set the {@link android.view.View} parent visible.
     *
     * @param text       the text to show
     * @param widget     the text view
     * @param parentView the parent view to be made visible
     */
    public static void showTextViewAtView(String text, TextView widget,
                                          View parentView) {
        if (!TextUtils.isEmpty(text)) {
            widget.setText(WidgetUtil.asFormattedText(text));
            parentView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Convert from px to dp.
     *
     * @return The equivalent dp value
     */
    public static float dpFromPx(final Context context,
                                 final float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Convert from dp to px.
     *
     * @return The equivalent px value
     */
    public static float pxFromDp(final Context context,
                                 final float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Fetch the drawable resource for the shape corresponding to a job section.
     *
     * @param jobSection the section of the job.
     * @return The section's corresponding drawable resource ID.
     */
    public static int getDrawableIdForSection(JobSection jobSection) {
        switch (jobSection) {
            case DECK:
            case RATINGS:
            case CADETS_DECK:
            case OFFICERS:
                return R.drawable.shape_blue;
            case OFFICERS_MACHINERY:
            case RATINGS_MACHINERY:
            case CADETS_MACHINERY:
            case ENGINE:
                return R.drawable.shape_red;
            case DECK_ENGINE:
                return R.drawable.shape_orange;
            case DINING_ROOM:
            case CULINARY:
            case CATERING:
                return R.drawable.shape_green;
            case CRUISE_FERRY:
            case HOTEL:
            case MEDICAL:
            case PURSER:
                return R.drawable.shape_cyan;
            case DECK_OFFSHORE:
            case SPECIALIST:
            case SPECIALIST_OFFSHORE:
            case OFFSHORE:
                return R.drawable.shape_purple;
            case LAND_JOB:
                return R.drawable.shape_light_blue;
            default:
                return R.drawable.shape_black;
        }
    }
}
