/*
 * Adds no members; it only fixes BasePresenter's view type to JobDetailsView.
 */
package com.solvirel.ui.jobdetails;

import com.solvirel.ui.util.BasePresenter;

public interface JobDetailsPresenter extends BasePresenter<JobDetailsView> {
}
