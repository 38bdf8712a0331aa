/*
 * Reveals text in a TextView one character per 100 ms tick and hides a second view until the
 * reveal finishes.
 */
package com.quareria.spacey.utils;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

public class TypewriterEffect {
    private final TextView textView;
    private final TextView textbtnView;
    private static final int DELAY = 100; // 打字延迟时间（毫秒）
    private CharSequence text;
    private int index;
    private Handler handler = new Handler();

    public TypewriterEffect(TextView textView,TextView textbtnView) {
        this.textView = textView;
        this.textbtnView = textbtnView;
    }

    public void animateText(CharSequence text) {
        this.text = text;
        this.index = 0;
        textView.setText("");
        // Removing pending callbacks first keeps a restart from running two chains at once.
        handler.removeCallbacks(characterAdder);
        handler.postDelayed(characterAdder, DELAY);
    }

    private Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // Shows index characters, then advances. For "abc" the ticks show "", "a", "ab" and
            // "abc"; on the fourth tick index becomes 4, past the length, so the second view
            // becomes visible.
            textView.setText(text.subSequence(0, index++));
            if (index <= text.length()) {
                handler.postDelayed(this, DELAY);
                textbtnView.setVisibility(View.GONE);
            } else {
                textbtnView.setVisibility(View.VISIBLE);
            }
        }
    };

    public void stop() {
        handler.removeCallbacks(characterAdder);
    }
}
