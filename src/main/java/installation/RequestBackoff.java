package installation;

import time.Clock;

import java.util.concurrent.TimeUnit;

/** Calculates if a given HTTP response code should be retried or not based on a backoff policy. */
public final class RequestBackoff {

  public final Clock clock = Clock.getInstance();
  public long backoffExpirationTimestamp;
  public int failedRequestCount;

  public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24);
  public static final long THIRTY_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(30);

  /** @return whether a request is allowed to be retried under the current backoff duration */
  public synchronized boolean isRequestAllowed() {
    // A zero count allows the request whatever the timestamp, so reset() does not need to clear
    // backoffExpirationTimestamp.
    return failedRequestCount == 0 || System.currentTimeMillis() > backoffExpirationTimestamp;
  }

  /** Clears the count of failed requests. */
  public synchronized void reset() {
    failedRequestCount = 0;
  }

  /**
   * Records an HTTP response code and updates the backoff accordingly.
   *
   * @param httpResponseCode last HTTP response code received
   */
  public synchronized void recordResponseCode(int httpResponseCode) {
    // request was successful, no need to record failures
    if (httpResponseCode >= 200 && httpResponseCode < 300
        || (httpResponseCode == 401 || httpResponseCode == 404)) {
      reset();
      return;
    }

    failedRequestCount += 1;
    long backoffDuration = computeBackoffDuration(httpResponseCode);
    backoffExpirationTimestamp = System.currentTimeMillis() + backoffDuration;
  }

  /**
   * 429 and 5xx back off exponentially; any other failing code, such as 400 or 403, blocks
   * requests for a full day.
   */
  public synchronized long computeBackoffDuration(int httpResponseCode) {

    boolean shouldUseDefaultPolicy =
        (httpResponseCode == 429 || (httpResponseCode >= 500 && httpResponseCode < 600));

    if (shouldUseDefaultPolicy) {
      return exponentialBackoffDuration();
    }

    return ONE_DAY_MILLIS;
  }

  /**
   * Computes exponential backoff duration based on how many requests failed in a row. Duration
   * maxes out [THIRTY_MINUTES_MILLIS].
   */
  private long exponentialBackoffDuration() {
    // The duration is in milliseconds: after 3 failures it is 8 ms plus a random 0–999 ms, so
    // between 8 and 1007 ms.
    double exponentialDuration = Math.pow(2, failedRequestCount);
    long randomDelayMillis = (long) (Math.random() * 1000);
    // Capped at THIRTY_MINUTES_MILLIS, which is 1,800,000 ms.
    return (long) Math.min(exponentialDuration + randomDelayMillis, THIRTY_MINUTES_MILLIS);
  }
}
