/*
 * Screen contract for job details: the basic offer data and logo are set first, and the full
 * details are set once they are fetched.
 */
package pl.pelrania.solvirel.ui.jobdetails;

import pl.pelrania.solvirel.model.entity.concept.job.JobOffer;
import pl.pelrania.solvirel.ui.util.BaseView;

public interface JobDetailsView extends BaseView {

    void setJobOfferBasicData(JobOffer jobOffer);

    void setJobOfferDetails(JobOffer jobOffer);

    void setLogoUrl(String imageUrl);
}
