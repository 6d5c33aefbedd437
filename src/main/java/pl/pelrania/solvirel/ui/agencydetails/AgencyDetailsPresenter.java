/*
 * Agency details presenter type; adds nothing beyond BasePresenter over AgencyDetailsView.
 */
package pl.pelrania.solvirel.ui.agencydetails;

import pl.pelrania.solvirel.ui.util.BasePresenter;

public interface AgencyDetailsPresenter
        extends BasePresenter<AgencyDetailsView> {
}
