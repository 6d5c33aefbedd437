/*
 * Presenter contract for agency details, tied to AgencyDetailsView through BasePresenter.
 */
package com.solvirel.ui.agencydetails;

import com.solvirel.ui.util.BasePresenter;

public interface AgencyDetailsPresenter extends BasePresenter<AgencyDetailsView> {
}
