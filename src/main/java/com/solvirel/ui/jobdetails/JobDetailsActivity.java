/*
 * Shows one job offer passed in the launching intent by filling a fixed layout through a presenter
 * that drives it via the JobDetailsView callbacks. onCreate binds the views and builds the
 * presenter from the intent's offer. onResume attaches this view: the presenter pushes the logo
 * and summary at once and, the first time only, fetches full details while the progress bar hides
 * the content. onPause detaches it. Ranks, ship types and the section become badges: text views
 * created in code and appended to their LinearLayout, with margins converted from dp.
 */
package com.solvirel.ui.jobdetails;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvirel.R;
import com.solvirel.misc.utils.WidgetUtil;
import com.solvirel.model.entity.concept.job.JobOffer;
import com.solvirel.model.entity.concept.job.JobSection;
import com.solvirel.model.entity.concept.job.TypeAttribute;
import com.solvirel.ui.util.recyclerfragment.SolvirelRecyclerFragment;
import com.squareup.picasso.Picasso;

public class JobDetailsActivity extends AppCompatActivity implements JobDetailsView {

	/**
	 * Badge margins are in dp, and the left margin is wider than the other three;
	 * createBadgeLayoutParams converts both to pixels for every badge.
	 */
	public static final float DEFAULT_BADGE_MARGIN = 8.0F;
	public static final float LEFT_BAGDE_MARGIN = 24.0F;

	//region bindable fields
	@BindView(R.id.jo_content)
	View mContentView;

	@BindView(R.id.jo_progress_bar)
	ProgressBar mProgressBar;

	@BindView(R.id.jo_logo)
	ImageView mLogoIv;

	@BindView(R.id.jo_title)
	TextView mTitleTv;

	@BindView(R.id.jo_agency_section)
	View mAgencySection;

	@BindView(R.id.jo_agency)
	TextView mAgencyTv;

	@BindView(R.id.jo_section_section)
	LinearLayout mSectionView;

	@BindView(R.id.jo_rank_section)
	LinearLayout mRankSection;

	@BindView(R.id.jo_boarding_date_section)
	View mBoardingDateSection;

	@BindView(R.id.jo_boarding_date)
	TextView mBoardingDateTv;

	@BindView(R.id.jo_region_section)
	View mRegionSection;

	@BindView(R.id.jo_region)
	TextView mRegionTv;

	@BindView(R.id.jo_ship_type_section)
	LinearLayout mShipTypeSection;

	@BindView(R.id.jo_ship_desc_section)
	View mShipDescriptionSection;

	@BindView(R.id.jo_ship_desc)
	TextView mShipDescriptionTv;

	@BindView(R.id.jo_salary_section)
	View mSalarySection;

	@BindView(R.id.jo_salary)
	TextView mSalaryTv;

	@BindView(R.id.jo_contract_section)
	View mContractLengthSection;

	@BindView(R.id.jo_contract)
	TextView mContractLengthTv;

	@BindView(R.id.jo_additional_req_section)
	View mAdditionalRequirementsSection;

	@BindView(R.id.jo_additional_req)
	TextView mAdditionalRequirementsTv;

	@BindView(R.id.jo_experience_section)
	View mExperienceSection;

	@BindView(R.id.jo_experience)
	TextView mExperienceTv;

	@BindView(R.id.jo_additional_info_section)
	View mAdditionalInfoSection;

	@BindView(R.id.jo_additional_info)
	TextView mAdditionalInfoTv;

	//endregion

	private JobDetailsPresenter mPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_job_details);
		// Binding must follow setContentView because each @BindView id is looked up in the
		// inflated layout, and a missing or mistyped view fails here rather than at first use.
		ButterKnife.bind(this);

		// The title is a fixed string rather than a resource. The Up arrow is shown only when an
		// action bar exists, and its press is handled in onOptionsItemSelected.
		setTitle("Szczegóły oferty");
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		// The presenter rejects a null offer, so launching without the "solvirelItem" extra fails
		// here. It also casts this view back to JobDetailsActivity to get the component that
		// injects its jobApi.
		mPresenter = new JobDetailsPresenterImpl(this, getSolvirelItemBundle());
	}

	/**
	 * Returns null when the extra is absent. When the extra is present, the cast requires a
	 * serialized JobOffer, or a ClassCastException follows.
	 */
	private JobOffer getSolvirelItemBundle() {
		JobOffer jobOffer = null;
		Intent intent = getIntent();
		if (intent.hasExtra(SolvirelRecyclerFragment.SOLVIREL_ITEM_BUNDLE)) {
			jobOffer = (JobOffer) intent.getSerializableExtra(SolvirelRecyclerFragment.SOLVIREL_ITEM_BUNDLE);
		}
		return jobOffer;
	}


	//region interface implementation

	@Override
	public void setLogoUrl(String url) {
		// Picasso loads asynchronously and keeps the placeholder drawable in the ImageView until
		// the image arrives.
		Picasso.with(this)
				.load(url)
				.placeholder(R.drawable.ic_pulltorefresh_arrow)
				.into(mLogoIv);
	}

	/**
	 * The presenter calls this on every subscribe with the offer it currently holds. The title
	 * always gets text, while agency and region go through showTextViewAtView with their section
	 * views. A section badge is added only when the offer has a JobSection, and that section's own
	 * type is the badge text; the badge of an earlier call is removed first, the label stays.
	 */
	@Override
	public void setJobOfferBasicData(JobOffer jobOffer) {
		mTitleTv.setText(WidgetUtil.asFormattedText(jobOffer.getTitle()));
		WidgetUtil.showTextViewAtView(jobOffer.getAgencyName(), mAgencyTv, mAgencySection);
		WidgetUtil.showTextViewAtView(jobOffer.getRegion(), mRegionTv, mRegionSection);

		JobSection jobSection = jobOffer.getJobSection();
		if (jobSection != null) {
			mSectionView.removeViews(1, mSectionView.getChildCount() - 1);
			addBadgeToView(jobSection.getType(), jobSection, mSectionView);
		}
	}

	@Override
	public void setJobOfferDetails(JobOffer jobOffer) {
		WidgetUtil.showTextViewAtView(jobOffer.getAdditionalInfo(), mAdditionalInfoTv, mAdditionalInfoSection);
		WidgetUtil.showTextViewAtView(jobOffer.getBoardingDate(), mBoardingDateTv, mBoardingDateSection);
		WidgetUtil.showTextViewAtView(jobOffer.getContractLength(), mContractLengthTv, mContractLengthSection);
		WidgetUtil.showTextViewAtView(
				jobOffer.getAdditionalRequirements(),
				mAdditionalRequirementsTv, mAdditionalRequirementsSection);
		WidgetUtil.showTextViewAtView(jobOffer.getSalary(), mSalaryTv, mSalarySection);
		WidgetUtil.showTextViewAtView(jobOffer.getExperience(), mExperienceTv, mExperienceSection);
		WidgetUtil.showTextViewAtView(jobOffer.getShipDescription(), mShipDescriptionTv, mShipDescriptionSection);

		// Ranks and ship types come after the plain fields, and each list entry becomes one badge
		// styled by its getTop() section. A null list would throw NullPointerException in the
		// for-each loop.
		setRanks(jobOffer);
		setShipTypes(jobOffer);
	}

	//endregion

	//region private methods


	private void setRanks(JobOffer jobOffer) {
		for (TypeAttribute rank : jobOffer.getRanks()) {
			addBadgeToView(rank.getName(), rank.getTop(), mRankSection);
		}
	}

	private void setShipTypes(JobOffer jobOffer) {
		for (TypeAttribute shipType : jobOffer.getShipTypes()) {
			addBadgeToView(shipType.getName(), shipType.getTop(), mShipTypeSection);
		}
	}

	/**
	 * Adds the badge to the layout before setting its text, and passes the enclosing layout as the
	 * section argument, the same role the fixed section views play for plain fields.
	 */
	private void addBadgeToView(String text, JobSection jobSection, LinearLayout view) {
		TextView badge = createBadge(jobSection);
		view.addView(badge);

		WidgetUtil.showTextViewAtView(text, badge, view);
	}

	/**
	 * The background comes from WidgetUtil.getDrawableIdForSection, so badges of different
	 * sections differ only by drawable; the text colour is always white.
	 */
	@NonNull
	private TextView createBadge(JobSection jobSection) {
		TextView badge = new TextView(this);
		badge.setLayoutParams(createBadgeLayoutParams());
		badge.setBackground(getDrawableById(WidgetUtil.getDrawableIdForSection(jobSection)));
		badge.setTextColor(getResources().getColor(R.color.colorWhite));
		return badge;
	}

	/**
	 * Each badge gets its own params at wrap_content size, with 24dp on the left and 8dp on the
	 * top, right and bottom, each passed through pixelsFromDp.
	 */
	@NonNull
	private LinearLayout.LayoutParams createBadgeLayoutParams() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(
				pixelsFromDp(LEFT_BAGDE_MARGIN),
				pixelsFromDp(DEFAULT_BADGE_MARGIN),
				pixelsFromDp(DEFAULT_BADGE_MARGIN),
				pixelsFromDp(DEFAULT_BADGE_MARGIN));
		return params;
	}

	//endregion


	//region LifeCycle methods

	@Override
	public void onResume() {
		super.onResume();
		// Each resume re-sends the logo and summary, but the detail fetch runs at most once per
		// presenter. Every onCreate builds a new presenter, which fetches again.
		mPresenter.subscribe(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		mPresenter.unsubscribe();
	}

	//endregion

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;

		// Up (android.R.id.home) just finishes this activity, returning to whatever launched it;
		// all other items get the default handling.
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				result = true;
				break;
			default:
				result = super.onOptionsItemSelected(item);
		}

		return result;
	}

	@Override
	public void showProgress() {
		// Content and progress bar are always toggled together, so after either call exactly one
		// of them is visible.
		mContentView.setVisibility(View.GONE);
		mProgressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideProgress() {
		mContentView.setVisibility(View.VISIBLE);
		mProgressBar.setVisibility(View.GONE);
	}

	@Override
	public void showMessage(String message) {
		// The Snackbar is anchored on the content view, which is still hidden when an error
		// arrives, because the presenter hides the progress bar only after the error handler has
		// run.
		Snackbar.make(mContentView, message, Snackbar.LENGTH_LONG)
				.show();
	}

	/**
	 * The cast truncates toward zero, so a converted value of 12.75 becomes 12. The parameter is a
	 * boxed Float, so the float constants are autoboxed on each call.
	 */
	private int pixelsFromDp(Float dp) {
		return (int) WidgetUtil.pxFromDp(this, dp);
	}

	private Drawable getDrawableById(int drawableId) {
		return getResources().getDrawable(drawableId);
	}

}
