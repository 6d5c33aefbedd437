/*
 * Connects every view field of JobDetailsActivity to its view in the layout and disconnects them
 * again. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root; both must run on the UI thread. Each lookup fails at
 * once with an exception naming the field if the id is absent. Typed lookups also fail if the view
 * has another class. unbind nulls all fields and can run only once.
 */
package pl.pelrania.solvirel.ui.jobdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.pelrania.solvirel.R;

public class JobDetailsActivity_ViewBinding implements Unbinder {
  private JobDetailsActivity target;

  @UiThread
  public JobDetailsActivity_ViewBinding(JobDetailsActivity target) {
    // The decor view is the window's top view, so every id from setContentView is reachable from
    // it. Calling this before setContentView finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobDetailsActivity_ViewBinding(JobDetailsActivity target, View source) {
    // The target is kept so that unbind can find the fields to clear.
    this.target = target;

    // Plain View fields use the untyped lookup because the activity calls only View methods on
    // them.
    target.mContentView = Utils.findRequiredView(source, R.id.jo_content, "field 'mContentView'");
    // Typed lookups cast to the given class, so a layout change that swaps a widget type fails
    // here rather than later.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.jo_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mLogoIv = Utils.findRequiredViewAsType(source, R.id.jo_logo, "field 'mLogoIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.jo_title, "field 'mTitleTv'", TextView.class);
    target.mAgencySection = Utils.findRequiredView(source, R.id.jo_agency_section, "field 'mAgencySection'");
    target.mAgencyTv = Utils.findRequiredViewAsType(source, R.id.jo_agency, "field 'mAgencyTv'", TextView.class);
    // Containers that receive badges at runtime must be LinearLayouts, since the activity adds
    // children with LinearLayout layout parameters.
    target.mSectionView = Utils.findRequiredViewAsType(source, R.id.jo_section_section, "field 'mSectionView'", LinearLayout.class);
    target.mRankSection = Utils.findRequiredViewAsType(source, R.id.jo_rank_section, "field 'mRankSection'", LinearLayout.class);
    target.mBoardingDateSection = Utils.findRequiredView(source, R.id.jo_boarding_date_section, "field 'mBoardingDateSection'");
    target.mBoardingDateTv = Utils.findRequiredViewAsType(source, R.id.jo_boarding_date, "field 'mBoardingDateTv'", TextView.class);
    target.mRegionSection = Utils.findRequiredView(source, R.id.jo_region_section, "field 'mRegionSection'");
    target.mRegionTv = Utils.findRequiredViewAsType(source, R.id.jo_region, "field 'mRegionTv'", TextView.class);
    target.mShipTypeSection = Utils.findRequiredViewAsType(source, R.id.jo_ship_type_section, "field 'mShipTypeSection'", LinearLayout.class);
    target.mShipDescriptionSection = Utils.findRequiredView(source, R.id.jo_ship_desc_section, "field 'mShipDescriptionSection'");
    target.mShipDescriptionTv = Utils.findRequiredViewAsType(source, R.id.jo_ship_desc, "field 'mShipDescriptionTv'", TextView.class);
    target.mSalarySection = Utils.findRequiredView(source, R.id.jo_salary_section, "field 'mSalarySection'");
    target.mSalaryTv = Utils.findRequiredViewAsType(source, R.id.jo_salary, "field 'mSalaryTv'", TextView.class);
    target.mContractLengthSection = Utils.findRequiredView(source, R.id.jo_contract_section, "field 'mContractLengthSection'");
    target.mContractLengthTv = Utils.findRequiredViewAsType(source, R.id.jo_contract, "field 'mContractLengthTv'", TextView.class);
    target.mAdditionalRequirementsSection = Utils.findRequiredView(source, R.id.jo_additional_req_section, "field 'mAdditionalRequirementsSection'");
    target.mAdditionalRequirementsTv = Utils.findRequiredViewAsType(source, R.id.jo_additional_req, "field 'mAdditionalRequirementsTv'", TextView.class);
    target.mExperienceSection = Utils.findRequiredView(source, R.id.jo_experience_section, "field 'mExperienceSection'");
    target.mExperienceTv = Utils.findRequiredViewAsType(source, R.id.jo_experience, "field 'mExperienceTv'", TextView.class);
    target.mAdditionalInfoSection = Utils.findRequiredView(source, R.id.jo_additional_info_section, "field 'mAdditionalInfoSection'");
    target.mAdditionalInfoTv = Utils.findRequiredViewAsType(source, R.id.jo_additional_info, "field 'mAdditionalInfoTv'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version so these fields are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    JobDetailsActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from keeping the view hierarchy reachable after
    // unbinding, so the activity must not use these views afterward.
    target.mContentView = null;
    target.mProgressBar = null;
    target.mLogoIv = null;
    target.mTitleTv = null;
    target.mAgencySection = null;
    target.mAgencyTv = null;
    target.mSectionView = null;
    target.mRankSection = null;
    target.mBoardingDateSection = null;
    target.mBoardingDateTv = null;
    target.mRegionSection = null;
    target.mRegionTv = null;
    target.mShipTypeSection = null;
    target.mShipDescriptionSection = null;
    target.mShipDescriptionTv = null;
    target.mSalarySection = null;
    target.mSalaryTv = null;
    target.mContractLengthSection = null;
    target.mContractLengthTv = null;
    target.mAdditionalRequirementsSection = null;
    target.mAdditionalRequirementsTv = null;
    target.mExperienceSection = null;
    target.mExperienceTv = null;
    target.mAdditionalInfoSection = null;
    target.mAdditionalInfoTv = null;
  }
}
