package logconfig;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sets up log4j to write to a size-limited rolling file: collect the settings, then
 * {@link #configure()} applies them to the root logger and the named loggers.
 */
public class Log4jConfig {

    private String fileName;
    private String filePattern;
    private long maxFileSize;
    private boolean immediateFlush;
    private Level rootLevel = Level.DEBUG;
    private final Map<String, Level> loggerLevels = new LinkedHashMap<>();

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /** The log4j pattern of each line. */
    public void setFilePattern(String filePattern) {
        this.filePattern = filePattern;
    }

    /** The size in bytes at which the file rolls over. */
    public void setMaxFileSize(long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public void setImmediateFlush(boolean immediateFlush) {
        this.immediateFlush = immediateFlush;
    }

    public void setRootLevel(Level rootLevel) {
        this.rootLevel = rootLevel;
    }

    /** Sets the level of the logger {@code loggerName} and the loggers under it. */
    public void setLevel(String loggerName, Level level) {
        loggerLevels.put(loggerName, level);
    }

    /**
     * Replaces the root logger's appenders with the rolling file and applies the levels.
     *
     * @throws IOException when the log file cannot be opened
     */
    public void configure() throws IOException {
        RollingFileAppender appender = new RollingFileAppender(new PatternLayout(filePattern), fileName);
        appender.setMaximumFileSize(maxFileSize);
        appender.setImmediateFlush(immediateFlush);
        Logger root = Logger.getRootLogger();
        root.removeAllAppenders();
        root.addAppender(appender);
        root.setLevel(rootLevel);
        for (Map.Entry<String, Level> entry : loggerLevels.entrySet()) {
            Logger.getLogger(entry.getKey()).setLevel(entry.getValue());
        }
    }
}
