package com.rensavio.chat.emoji.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows emoji codes such as "[smile]" in chat text as the drawable of that name, sized to the
 * text. Codes with no such drawable stay as text.
 */
public class EmojiTextParser {

    private static final Pattern EMOJI_CODE = Pattern.compile("\\[([a-z0-9_]+)\\]");

    public static CharSequence parse(Context context, String text) {
        SpannableString spannable = new SpannableString(text);
        int size = (int) (16 * context.getResources().getDisplayMetrics().scaledDensity);
        Matcher matcher = EMOJI_CODE.matcher(text);
        while (matcher.find()) {
            int resId = context.getResources().getIdentifier(matcher.group(1), "drawable", context.getPackageName());
            if (resId == 0) {
                continue;
            }
            Drawable drawable = context.getResources().getDrawable(resId);
            drawable.setBounds(0, 0, size, size);
            spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
