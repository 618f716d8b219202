/*
 * Adds one timed sample to a per-key store held by a MetricsAggregator. When the aggregator
 * decides it is time to log, it reports summary statistics for every key in that store and then
 * drops the store. Each report carries the mean, the 0, 25, 50, 75 and 100 percentiles and the
 * sample count. These are wrapped with a marker chosen from the scanner's reloading state.
 */
package app.encoding;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import app.builder.PaymentRequestWrapper;
import app.record.RecordBuilder;
import app.reporting.ReportRequest;
import ec.BarcodeScannerImpl;

public final class SampleSummarizer implements Runnable {
    public final MetricsAggregator owner;
    public final MetricKey key;
    public final SampleDetector value;
    public final long timestamp;
    public final PaymentRequestWrapper config;

    @Override
    public final void run() {
        MetricsAggregator metricsAggregator = this.owner;
        HashMap hashMap = metricsAggregator.stores;
        MetricKey metricKey = this.key;
        // Creates the store on the first sample for this key.
        if (!hashMap.containsKey(metricKey)) {
            hashMap.put(metricKey, new BooleanState());
        }
        // The check above guarantees an entry exists for the key before this read.
        CredentialStore store = (CredentialStore) hashMap.get(metricKey);
        Long l = this.timestamp;
        store.add(this.value, l);
        // elapsedRealtime is monotonic, so changes to the wall clock do not affect the logging
        // interval.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (metricsAggregator.shouldLog(metricKey, elapsedRealtime)) {
            metricsAggregator.lastReportTimes.put(metricKey, Long.valueOf(elapsedRealtime));
            Iterator it = store.keys().iterator();
            while (it.hasNext()) {
                Object keyObject = it.next();
                ArrayList arrayList = new ArrayList(store.valuesFor(keyObject));
                // Sorted ascending so the percentile calls see ordered values.
                Collections.sort(arrayList);
                MetricsHolder metricsHolder = new MetricsHolder();
                long j = 0;
                for (long longValue : (ArrayList<Long>) arrayList) {
                    j += longValue;
                }
                // The mean uses integer division: samples 10, 20 and 40 sum to 70 and give 23. The
                // mask clears the sign bit.
                metricsHolder.value = Long.valueOf(j / ((long) arrayList.size())) & 0x7fffffffffffffffL;
                
                Long l2 = MetricsAggregator.percentile(arrayList, 100.0);
                // The same mask makes any negative result non-negative; for example, -1 becomes
                // Long.MAX_VALUE.
                metricsHolder.p100 = l2 & 0x7fffffffffffffffL;
                
                Long l3 = MetricsAggregator.percentile(arrayList, 75.0);
                metricsHolder.extra = l3 & 0x7fffffffffffffffL;
                
                Long l4 = MetricsAggregator.percentile(arrayList, 50.0);
                metricsHolder.p50 = l4 & 0x7fffffffffffffffL;
                
                Long l5 = MetricsAggregator.percentile(arrayList, 25.0);
                metricsHolder.p25 = l5 & 0x7fffffffffffffffL;
                
                Long l6 = MetricsAggregator.percentile(arrayList, 0.0);
                metricsHolder.p0 = l6 & 0x7fffffffffffffffL;
                
                SampleSummary summary = new SampleSummary(metricsHolder);
                int size = arrayList.size();
                BarcodeScannerImpl scanner = (BarcodeScannerImpl) this.config.scanner;
                SampleDetector detector = (SampleDetector) keyObject;
                
                MetricsHolder metricsHolder2 = new MetricsHolder();
                // The marker depends on the scanner state at report time, not on its state when
                // the sample was taken.
                metricsHolder2.value = scanner.isReloading ?
                        OpportunitiesBinding.TYPE_THICK :
                        OpportunitiesBinding.TYPE_THIN;
                        
                RecordBuilder recordBuilder = new RecordBuilder(3);
                Integer count = Integer.valueOf(size);
                // Masking keeps the count non-negative.
                recordBuilder.count = (count.intValue() & 0x7fffffff);
                recordBuilder.detector = detector;
                recordBuilder.summary = summary;
                
                metricsHolder2.extra = new SampleRecord(recordBuilder);
                // One report is sent for each key in the store.
                metricsAggregator.report(new ReportRequest(metricsHolder2, 0), metricKey, metricsAggregator.getOptions());
            }
            // Removing the store makes the next sample for this key start a fresh window.
            hashMap.remove(metricKey);
        }
    }

    public SampleSummarizer(
            MetricsAggregator owner,
            MetricKey key,
            SampleDetector value,
            long timestamp,
            PaymentRequestWrapper config) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
        this.config = config;
    }
}
