/*
 * Connects each annotated field of JobDetailsActivity to its view: the constructors find every id
 * under a source view and store the result in the activity's package-private fields, and unbind
 * reverses that by nulling them. The one-argument constructor uses the window's decor view as the
 * source, so it must run after setContentView. Binding and unbinding share the target field, which
 * records whether bindings are live.
 */
package com.solvirel.ui.jobdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirel.R;

public class JobDetailsActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null while bindings are live. unbind sets it to null, so a second call fails.
	 */
	private JobDetailsActivity target;

	@UiThread
	public JobDetailsActivity_ViewBinding(JobDetailsActivity target) {
		// The decor view contains the whole window hierarchy, so ids from the layout set by
		// setContentView are found under it.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public JobDetailsActivity_ViewBinding(JobDetailsActivity target, View source) {
		this.target = target;

		// Plain View fields use findRequiredView, and typed fields use findRequiredViewAsType,
		// which also checks the class. A missing id or a view of the wrong type throws at once,
		// with the quoted field name in the message, so every field is non-null after
		// construction.
		target.mContentView = Utils.findRequiredView(source, R.id.jo_content, "field 'mContentView'");
		target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.jo_progress_bar, "field 'mProgressBar'", ProgressBar.class);
		target.mLogoIv = Utils.findRequiredViewAsType(source, R.id.jo_logo, "field 'mLogoIv'", ImageView.class);
		target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.jo_title, "field 'mTitleTv'", TextView.class);
		target.mAgencySection = Utils.findRequiredView(source, R.id.jo_agency_section, "field 'mAgencySection'");
		target.mAgencyTv = Utils.findRequiredViewAsType(source, R.id.jo_agency, "field 'mAgencyTv'", TextView.class);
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

	@Override
	@CallSuper
	public void unbind() {
		// Reads and clears target before touching any field, so a repeated call sees null and
		// throws IllegalStateException instead of nulling the fields twice.
		JobDetailsActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling every field drops the activity's references to its views; any later use of these
		// fields, such as a late presenter callback, throws NullPointerException.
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
