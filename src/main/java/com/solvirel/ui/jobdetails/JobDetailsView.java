/*
 * Screen callbacks a presenter uses to push the logo URL, the summary data and the fetched
 * details.
 */
package com.solvirel.ui.jobdetails;

import com.solvirel.model.entity.concept.job.JobOffer;
import com.solvirel.ui.util.BaseView;

public interface JobDetailsView extends BaseView {

	void setLogoUrl(String logoUrl);

	void setJobOfferBasicData(JobOffer jobOffer);

	void setJobOfferDetails(JobOffer jobOffer);
}
