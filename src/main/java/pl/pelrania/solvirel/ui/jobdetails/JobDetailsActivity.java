/*
 * Shows one job offer passed in the launching Intent, filling text sections and coloured badges as
 * a presenter pushes data in. onCreate binds the views and hands the offer to a
 * JobDetailsPresenterImpl. The presenter is subscribed in onResume and unsubscribed in onPause, so
 * it drives the view only while the screen is resumed. It fills content through setLogoUrl,
 * setJobOfferBasicData and setJobOfferDetails, and switches state through showProgress,
 * hideProgress and showMessage. Badges are built in code as TextViews with margins and a
 * background chosen per job section.
 */
package pl.pelrania.solvirel.ui.jobdetails;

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

import com.squareup.picasso.Picasso;

import pl.pelrania.solvirel.R;
import pl.pelrania.solvirel.misc.utils.WidgetUtil;
import pl.pelrania.solvirel.model.entity.concept.job.JobOffer;
import pl.pelrania.solvirel.model.entity.concept.job.JobSection;
import pl.pelrania.solvirel.model.entity.concept.job.TypeAttribute;
import pl.pelrania.solvirel.ui.util.recyclerfragment.SolvirelRecyclerFragment;

public class JobDetailsActivity extends AppCompatActivity implements JobDetailsView {
  /**
   * Badge margins in dp; the left one is wider than the other three sides.
   */
  public static final float DEFAULT_BADGE_MARGIN = 8.0F;
  public static final float LEFT_BAGDE_MARGIN = 24.0F;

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

  /**
   * Created once in onCreate; onResume and onPause rely on it being non-null.
   */
  private JobDetailsPresenter mPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_job_details);
    // Must follow setContentView, since binding looks the views up in the layout just set.
    ButterKnife.bind(this);
    setTitle("Szczegóły oferty");

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // The offer is null when the Intent lacks the extra, and the presenter's constructor rejects it.
    mPresenter = new JobDetailsPresenterImpl(this, getSolvirelItemBundle());
  }

  private JobOffer getSolvirelItemBundle() {
    Intent intent = getIntent();
    // The extra is read as a Serializable and cast, so a value of another type under this key
    // throws ClassCastException.
    return intent.hasExtra(SolvirelRecyclerFragment.SOLVIREL_ITEM_BUNDLE) ? (JobOffer) intent.getSerializableExtra(SolvirelRecyclerFragment.SOLVIREL_ITEM_BUNDLE) : null;
  }

  @Override
  public void setLogoUrl(String url) {
    // The placeholder drawable shows in the logo view until the image loads.
    Picasso.with(this).load(url)
        .placeholder(R.drawable.ic_pulltorefresh_arrow).into(mLogoIv);
  }

  @Override
  public void setJobOfferBasicData(JobOffer jobOffer) {
    mTitleTv.setText(WidgetUtil.asFormattedText(jobOffer.getTitle()));
    WidgetUtil.showTextViewAtView(jobOffer.getAgencyName(), mAgencyTv, mAgencySection);
    WidgetUtil.showTextViewAtView(jobOffer.getRegion(), mRegionTv, mRegionSection);

    JobSection jobSection = jobOffer.getJobSection();
    // Offers without a job section get no section badge. Otherwise the type name becomes the badge
    // text and the section itself picks its colour. The badge of an earlier call is removed first,
    // the section's label stays.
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
    WidgetUtil.showTextViewAtView(jobOffer.getAdditionalRequirements(), mAdditionalRequirementsTv, mAdditionalRequirementsSection);
    WidgetUtil.showTextViewAtView(jobOffer.getSalary(), mSalaryTv, mSalarySection);
    WidgetUtil.showTextViewAtView(jobOffer.getExperience(), mExperienceTv, mExperienceSection);
    WidgetUtil.showTextViewAtView(jobOffer.getShipDescription(), mShipDescriptionTv, mShipDescriptionSection);

    setRanks(jobOffer);
    setShipTypes(jobOffer);
  }

  private void setRanks(JobOffer jobOffer) {
    // Each rank adds one badge coloured by its top-level section. Badges are only appended;
    // existing children of the section are never removed here.
    for (TypeAttribute rank : jobOffer.getRanks()) {
      addBadgeToView(rank.getName(), rank.getTop(), mRankSection);
    }
  }

  private void setShipTypes(JobOffer jobOffer) {
    for (TypeAttribute shipType : jobOffer.getShipTypes()) {
      addBadgeToView(shipType.getName(), shipType.getTop(), mShipTypeSection);
    }
  }

  private void addBadgeToView(String title, JobSection jobSection, LinearLayout view) {
    TextView badge = createBadge(jobSection);
    // The badge is attached before the helper runs, so the helper receives both the new badge and
    // its parent section.
    view.addView(badge);
    WidgetUtil.showTextViewAtView(title, badge, view);
  }

  @NonNull
  private TextView createBadge(JobSection jobSection) {
    TextView tv = new TextView(this);
    tv.setLayoutParams(createBadgeLayoutParams());
    // The background resource id comes from the job section, so badges of one section share a
    // look.
    tv.setBackground(getDrawableById(WidgetUtil.getDrawableIdForSection(jobSection)));
    tv.setTextColor(getResources().getColor(R.color.colorWhite));
    return tv;
  }

  @NonNull
  private LinearLayout.LayoutParams createBadgeLayoutParams() {
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    // The left margin is 24 dp and the other three are 8 dp, each converted to whole pixels.
    params.setMargins(pixelsFromDp(LEFT_BAGDE_MARGIN),
        pixelsFromDp(DEFAULT_BADGE_MARGIN),
        pixelsFromDp(DEFAULT_BADGE_MARGIN),
        pixelsFromDp(DEFAULT_BADGE_MARGIN));
    return params;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Subscribing here and unsubscribing in onPause keeps the presenter from touching the view
    // while the screen is not in the foreground.
    mPresenter.subscribe(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    mPresenter.unsubscribe();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The Up button enabled in onCreate closes this screen and reports the event as handled.
      case android.R.id.home:
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void showProgress() {
    // Content and progress bar are always shown one at a time, never together.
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
    Snackbar.make(mContentView, message, Snackbar.LENGTH_LONG).show();
  }

  private int pixelsFromDp(Float dp) {
    // The int cast truncates the fraction, so for example 20.75 px becomes 20.
    return (int) WidgetUtil.pxFromDp(this, dp);
  }

  private Drawable getDrawableById(int id) {
    return getResources().getDrawable(id);
  }

}
