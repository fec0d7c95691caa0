/*
 * UI state for a notice screen as a closed set of nested subclasses: Loading and Empty. The
 * private constructor stops classes outside this one from extending it.
 */
package com.dorvatec.sattamatka.ui.screens.notice;

public abstract class NoticeState {
    public NoticeState(int i) {
        // The int is ignored; this constructor only forwards to the private one.
        this();
    }

    private NoticeState() {}

    public static final class Loading extends NoticeState {
        /**
         * Single shared instance; equals also accepts any Loading, so == and equals agree.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {}

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Loading;
        }

        @Override
        public int hashCode() {
            // A fixed constant is enough for a type that has only one value.
            return 102648833;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    public static final class Empty extends NoticeState {
        public final boolean isRefreshing;

        public Empty() {
            // The no-argument form means not refreshing.
            this(false);
        }

        public Empty(boolean isRefreshing) {
            this.isRefreshing = isRefreshing;
        }

        @Override
        public boolean equals(Object o) {
            return this == o || (o instanceof Empty && isRefreshing == ((Empty) o).isRefreshing);
        }

        @Override
        public int hashCode() {
            // Same numbers as Boolean.hashCode for the flag, so equal instances hash equally.
            return isRefreshing ? 1231 : 1237;
        }

        @Override
        public String toString() {
            return "Empty(isRefreshing=" + isRefreshing + ")";
        }
    }
}
