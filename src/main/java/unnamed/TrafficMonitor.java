/*
 * Tracks a traffic session: whether it is running, when it started, and byte deltas from the
 * device-wide totals in android.net.TrafficStats. The running flag, start time and byte baselines
 * are read and changed under the instance lock. reset also rebuilds two lists of zeroed
 * TrafficBucket objects, aligned to the current second and the current five-minute boundary. It
 * also provides formatters for durations and byte sizes.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class TrafficMonitor {
    private final SessionStatsHolder statsHolder;
    private boolean running;
    private long startTime;
    private long lastTxBytes;
    private long lastRxBytes;
    private long rxBytesDelta;
    private long txBytesDelta;
    private long sessionTxBytes;
    private long sessionRxBytes;
    
    private ArrayList secondBuckets;
    private long secondStart;
    
    private ArrayList fiveMinuteBuckets;
    private long fiveMinuteStart;
    
    public TrafficMonitor(SessionStatsHolder statsHolder) {
        this.statsHolder = statsHolder;
        sessionTxBytes = 0;
        sessionRxBytes = 0;
        // reset sets running and startTime and builds the bucket lists; the session totals and
        // byte baselines are set only here.
        reset();
    }
    
    /**
     * Truncates to the start of its bucket: 7,350,000 ms with 300,000 gives 7,200,000, and
     * 1,234,567 with 1000 gives 1,234,000.
     */
    private long roundDown(long timestamp, long bucketSizeInMillis) {
        return (timestamp / bucketSizeInMillis) * bucketSizeInMillis;
    }
    
    private void initBuckets() {
        long now = SystemClock.elapsedRealtime();
        fiveMinuteStart = roundDown(now, 5 * 60 * 1000);
        fiveMinuteBuckets = createBuckets();
        secondStart = roundDown(now, 1000);
        secondBuckets = createBuckets();
    }
    
    private ArrayList createBuckets() {
        ArrayList list = new ArrayList();

        // Both bucket lists get the same count of 288 entries.
        for (int i = 0; i < 288; i++) {
            list.add(new TrafficBucket(this));
        }
        return list;
    }
    
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
  	public String formatDuration(long millis) {
      long hours, minutes, seconds;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
          hours = TimeUnit.MILLISECONDS.toHours(millis);
          minutes = TimeUnit.MILLISECONDS.toMinutes(millis -
              TimeUnit.HOURS.toMillis(hours));
          seconds = TimeUnit.MILLISECONDS.toSeconds(millis -
              TimeUnit.HOURS.toMillis(hours) -
              TimeUnit.MINUTES.toMillis(minutes));
      } else {
          hours = (millis / (1000*60*60));
          minutes = ((millis / (1000*60)) % 60);
          seconds = ((millis / 1000) % 60);
      }
      return  String.format("%02dh:%02dm:%02ds", hours, minutes, seconds);
    }

    /**
     * si picks powers of 1000 with k, M… or powers of 1024 with Ki, Mi…. The exponent is the
     * floored log. 1536 gives "1.5 KiB" or "1.5 kB", and values below the unit, including
     * negatives, print as plain bytes.
     */
    public String formatBytes(long bytes, boolean si) {
      int unit = si ? 1000 : 1024;
      if (bytes < unit) {
          return bytes + " B";
      }
      int exp = (int) (Math.log(bytes) / Math.log(unit));
      String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp-1) + (si ? "" : "i");
      return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    public void start() {
	    synchronized(this) {
	        running = true;
	        startTime = SystemClock.elapsedRealtime();
	    }
    }
    
    public void reset() {
	    synchronized(this) {
	        // After reset, getElapsed measures from startTime 0, meaning time since boot, until
	        // start is called.
	        running = false;
	        startTime = 0;
	        initBuckets();
	    }
	}
    
    public boolean isRunning() {
        synchronized(this) {
            return running;
	      }
	  }
	
	  public long getElapsed() {
        synchronized(this) {
            return SystemClock.elapsedRealtime() - startTime;
	      }
	  }
	  
	  public long getTxBytesDelta() {
	      synchronized(this) {
	          // Each call moves the baseline forward, so the first call returns the whole device
	          // total and later calls split traffic between callers.
	          long currentTotalTx = android.net.TrafficStats.getTotalTxBytes();
	          txBytesDelta = currentTotalTx - lastTxBytes;
	          lastTxBytes = currentTotalTx;
	          return txBytesDelta;
	        }
	    }
	
	  public long getRxBytesDelta() {
	      synchronized(this) {
	          // Mirrors the sent-bytes delta for received bytes, with its own baseline.
	          long currentTotalRx = android.net.TrafficStats.getTotalRxBytes();
	          rxBytesDelta = currentTotalRx - lastRxBytes;
	          lastRxBytes = currentTotalRx;
	          return rxBytesDelta;
	        }
	    }
}
