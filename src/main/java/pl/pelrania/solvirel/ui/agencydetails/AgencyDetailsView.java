/*
 * Screen operations the agency details presenter calls beyond BaseView: logo, basic fields and
 * fetched details.
 */
package pl.pelrania.solvirel.ui.agencydetails;

import pl.pelrania.solvirel.model.entity.concept.agency.Agency;
import pl.pelrania.solvirel.ui.util.BaseView;

public interface AgencyDetailsView
        extends BaseView {
    void setLogoUrl(String logoUrl);

    void setAgencyBasicData(Agency agency);

    void setAgencyDetails(Agency agency);
}
