// Stand-in replacement for the standalone ALog library (com.blankj.ALog), which isn't served here.
// Only the members the app calls; logs go to the console through android.util.Log (no log files).
package com.blankj;

import android.content.Context;
import android.util.Log;

public final class ALog {
    public static final int V = Log.VERBOSE;

    private static final Config CONFIG = new Config();

    private ALog() {
    }

    public static Config init(Context context) {
        return CONFIG;
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, contents);
    }

    private static void log(int level, Object... contents) {
        if (!CONFIG.logSwitch || !CONFIG.consoleSwitch || level < CONFIG.consoleFilter) return;
        // [0] is this method, [1] d/e/i, [2] the caller.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String className = caller.getClassName();
        String tag = CONFIG.globalTag != null && !CONFIG.globalTag.trim().isEmpty()
                ? CONFIG.globalTag : className.substring(className.lastIndexOf('.') + 1);
        StringBuilder msg = new StringBuilder();
        if (CONFIG.logHeadSwitch) {
            msg.append(caller.getMethodName()).append('(').append(caller.getFileName())
                    .append(':').append(caller.getLineNumber()).append(")\n");
        }
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) msg.append('\n');
            Object c = contents[i];
            msg.append(c instanceof Throwable ? Log.getStackTraceString((Throwable) c) : String.valueOf(c));
        }
        Log.println(level, tag, msg.toString());
    }

    public static final class Config {
        private boolean logSwitch = true;
        private boolean consoleSwitch = true;
        private String globalTag;
        private boolean logHeadSwitch = true;
        private int consoleFilter = V;

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public Config setConsoleSwitch(boolean consoleSwitch) {
            this.consoleSwitch = consoleSwitch;
            return this;
        }

        public Config setGlobalTag(String tag) {
            this.globalTag = tag;
            return this;
        }

        public Config setLogHeadSwitch(boolean logHeadSwitch) {
            this.logHeadSwitch = logHeadSwitch;
            return this;
        }

        /** This replacement writes no log files; the app keeps this off. */
        public Config setLog2FileSwitch(boolean log2FileSwitch) {
            return this;
        }

        /** Used only for log files, which this replacement doesn't write. */
        public Config setFilePrefix(String filePrefix) {
            return this;
        }

        /** This replacement draws no borders; the app keeps them off. */
        public Config setBorderSwitch(boolean borderSwitch) {
            return this;
        }

        public Config setConsoleFilter(int consoleFilter) {
            this.consoleFilter = consoleFilter;
            return this;
        }

        /** Used only for log files, which this replacement doesn't write. */
        public Config setFileFilter(int fileFilter) {
            return this;
        }

        /** The head shows one stack frame, the caller's, which is what the app asks for. */
        public Config setStackDeep(int stackDeep) {
            return this;
        }
    }
}
