/*
 * Job details presenter contract: only BasePresenter's methods, typed for JobDetailsView.
 */
package pl.pelrania.solvirel.ui.jobdetails;

import pl.pelrania.solvirel.ui.util.BasePresenter;

public interface JobDetailsPresenter extends BasePresenter<JobDetailsView> {
}
