/*
 * Shows one agency's details: the activity reads an Agency from its launch intent, hands it to a
 * presenter, and from then on only draws what the presenter pushes back through the
 * AgencyDetailsView callbacks. On each resume the presenter is subscribed and first fills the logo
 * and basic contact rows. Once per presenter it also loads fuller details, which fill the
 * registry, recruitment and summary rows. While loading, the content view is swapped for the
 * progress bar, and errors appear as a snackbar. On each pause the presenter is unsubscribed.
 */
package com.solvirel.ui.agencydetails;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvirel.R;
import com.solvirel.misc.utils.WidgetUtil;
import com.solvirel.model.entity.concept.agency.Agency;
import com.solvirel.model.entity.concept.agency.ContactData;
import com.solvirel.model.entity.concept.agency.Recrutation;
import com.solvirel.ui.util.recyclerfragment.SolvirelRecyclerFragment;
import com.squareup.picasso.Picasso;

public class AgencyDetailsActivity extends AppCompatActivity implements AgencyDetailsView {

    /**
     * These fields are package-private rather than private because
     * AgencyDetailsActivity_ViewBinding, in the same package, assigns them directly; most rows
     * pair a section view with the text view inside it.
     */
    @BindView(R.id.ag_content)
    View mContentView;
    @BindView(R.id.ag_progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.ag_logo)
    ImageView mLogoIv;
    @BindView(R.id.ag_title)
    TextView mTitleTv;
    @BindView(R.id.ag_certificate_section)
    View mCertificateSection;
    @BindView(R.id.ag_certificate)
    TextView mCertificateTv;
    @BindView(R.id.ag_krs_section)
    View mKrsSection;
    @BindView(R.id.ag_krs)
    TextView mKrsTv;
    @BindView(R.id.ag_nip_section)
    View mNipSection;
    @BindView(R.id.ag_nip)
    TextView mNipTv;
    @BindView(R.id.ag_regon_section)
    View mRegonSection;
    @BindView(R.id.ag_regon)
    TextView mRegonTv;
    @BindView(R.id.ag_address_section)
    View mAddressSection;
    @BindView(R.id.ag_address)
    TextView mAddressTv;
    @BindView(R.id.ag_phone_section)
    View mPhoneSection;
    @BindView(R.id.ag_phone)
    TextView mPhoneTv;
    @BindView(R.id.ag_fax_section)
    View mFaxSection;
    @BindView(R.id.ag_fax)
    TextView mFaxTv;
    @BindView(R.id.ag_page_section)
    View mPageSection;
    @BindView(R.id.ag_page)
    TextView mPageTv;
    @BindView(R.id.ag_email_section)
    View mEmailSection;
    @BindView(R.id.ag_email)
    TextView mEmailTv;
    @BindView(R.id.ag_working_hours_section)
    View mWorkingHoursSection;
    @BindView(R.id.ag_working_hours)
    TextView mWorkingHoursTv;
    @BindView(R.id.ag_contract_section)
    View mContractSection;
    @BindView(R.id.ag_contract)
    TextView mContractTv;
    @BindView(R.id.ag_vessels_section)
    View mVesselsSection;
    @BindView(R.id.ag_vessels)
    TextView mVesselsTv;
    @BindView(R.id.ag_looking_section)
    View mLookingSection;
    @BindView(R.id.ag_looking)
    TextView mLookingTv;
    @BindView(R.id.ag_how_to_apply_section)
    View mHowToApplySection;
    @BindView(R.id.ag_how_to_apply)
    TextView mHowToApplyTv;
    @BindView(R.id.ag_summary_header)
    View mSummaryHeader;
    @BindView(R.id.ag_info_section)
    View mInfoSection;
    @BindView(R.id.ag_info)
    TextView mInfoTv;
    /**
     * Created once in onCreate and kept for the activity's lifetime; subscribed in onResume and
     * unsubscribed in onPause.
     */
    private AgencyDetailsPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_details);
        // Binding must follow setContentView because every bound view is looked up in the inflated
        // layout, and a missing one makes binding throw.
        ButterKnife.bind(this);

        setTitle("Szczegóły agencji");
        // The up arrow enabled here is handled in onOptionsItemSelected, where it finishes the
        // activity.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The presenter's constructor rejects a null Agency, so launching without a "solvirelItem"
        // extra fails here in onCreate.
        mPresenter = new AgencyDetailsPresenterImpl(this, getSolvirelItemBundle());
    }

    /**
     * Returns null when the intent lacks the extra, which the presenter then rejects; an extra of
     * any other serializable type throws ClassCastException at the cast.
     */
    private Agency getSolvirelItemBundle() {
        Intent intent = getIntent();
        return intent.hasExtra(SolvirelRecyclerFragment.SOLVIREL_ITEM_BUNDLE) ? (Agency) intent.getSerializableExtra(SolvirelRecyclerFragment.SOLVIREL_ITEM_BUNDLE) : null;
    }

    @Override
    public void setLogoUrl(String logoUrl) {
        // Picasso loads asynchronously and shows the arrow drawable until the image arrives; the
        // URL comes from the presenter, already prefixed with the image server address.
        Picasso.with(this)
                .load(logoUrl)
                .placeholder(R.drawable.ic_pulltorefresh_arrow)
                .into(mLogoIv);
    }

    @Override
    public void setAgencyBasicData(Agency agency) {
        // The address is converted with toString, so the agency must carry a non-null address
        // object or this throws; each other field goes with its text view and section to
        // WidgetUtil.showTextViewAtView.
        mTitleTv.setText(WidgetUtil.asFormattedText(agency.getName()));
        WidgetUtil.showTextViewAtView(agency.getEmail(), mEmailTv, mEmailSection);
        WidgetUtil.showTextViewAtView(agency.getUrl(), mPageTv, mPageSection);
        WidgetUtil.showTextViewAtView(agency.getAddress().toString(), mAddressTv, mAddressSection);
        WidgetUtil.showTextViewAtView(agency.getPhone(), mPhoneTv, mPhoneSection);
        WidgetUtil.showTextViewAtView(agency.getFax(), mFaxTv, mFaxSection);
    }

    @Override
    public void setAgencyDetails(Agency agency) {
        // Called with the freshly fetched agency; both contact data and recruitment must be
        // non-null, since their getters are called unconditionally.
        ContactData contactData = agency.getContactData();
        Recrutation recrutation = agency.getRecrutation();

        WidgetUtil.showTextViewAtView(contactData.getOfficeHours(), mWorkingHoursTv, mWorkingHoursSection);
        WidgetUtil.showTextViewAtView(contactData.getKrs(), mKrsTv, mKrsSection);
        WidgetUtil.showTextViewAtView(contactData.getNip(), mNipTv, mNipSection);
        WidgetUtil.showTextViewAtView(contactData.getRegon(), mRegonTv, mRegonSection);

        WidgetUtil.showTextViewAtView(recrutation.getContract(), mContractTv, mContractSection);
        WidgetUtil.showTextViewAtView(recrutation.getHowToApply(), mHowToApplyTv, mHowToApplySection);
        WidgetUtil.showTextViewAtView(recrutation.getLookingFor(), mLookingTv, mLookingSection);
        WidgetUtil.showTextViewAtView(recrutation.getVessels(), mVesselsTv, mVesselsSection);

        // The summary header and info section are only touched when info has text; with null or
        // empty info they keep whatever visibility the layout gave them.
        if (!TextUtils.isEmpty(agency.getInfo())) {
            mSummaryHeader.setVisibility(View.VISIBLE);
            WidgetUtil.showTextViewAtView(agency.getInfo(), mInfoTv, mInfoSection);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.subscribe(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id comes from the up arrow enabled in onCreate; finishing returns to the
        // previous screen, and every other item falls through to the default handling.
        boolean toReturn;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                toReturn = true;
                break;
            default:
                toReturn = super.onOptionsItemSelected(item);
        }

        return toReturn;
    }

    @Override
    public void showProgress() {
        // Content and progress bar are swapped so only one of them is visible; hideProgress
        // reverses this.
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
        // Anchored on the content view, so that view must still be attached; the presenter passes
        // its fixed error text here.
        Snackbar.make(mContentView, message, Snackbar.LENGTH_LONG).show();
    }
}
