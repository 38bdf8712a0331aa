// Stand-in for Toasty: holds the toast style settings that Config.apply() puts in force.
package es.dmoral.toasty;

import android.graphics.Typeface;

public class Toasty {
    static Typeface typeface = Typeface.DEFAULT;
    static int textSize = 16;
    static boolean tintIcon = true;

    private Toasty() {
    }

    /** A set of style settings; apply() makes them the ones every later toast uses. */
    public static class Config {
        private Typeface typeface = Typeface.DEFAULT;
        private int textSize = 16;
        private boolean tintIcon = true;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public void apply() {
            Toasty.typeface = typeface;
            Toasty.textSize = textSize;
            Toasty.tintIcon = tintIcon;
        }
    }
}
