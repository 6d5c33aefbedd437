/*
 * View callbacks the presenter uses to draw an agency's logo, basic data and fetched details.
 */
package com.solvirel.ui.agencydetails;

import com.solvirel.model.entity.concept.agency.Agency;
import com.solvirel.ui.util.BaseView;

public interface AgencyDetailsView extends BaseView {
    void setLogoUrl(String url);
    void setAgencyBasicData(Agency agency);
    void setAgencyDetails(Agency agency);
}
