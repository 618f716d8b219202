/*
 * Callback interface that receives interval tracker info from an API model.
 */
package app.beneficiaries;

import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo;

public interface IntervalTrackerCallback {
    void onTrackerInfo(ApiIntervalTrackerInfo trackerInfo);
}
