/*
 * Shows one agency's details screen: onCreate takes the Agency passed in the launching Intent and
 * gives it to a presenter, which calls back through the AgencyDetailsView methods. The presenter
 * is subscribed in onResume and unsubscribed in onPause. setAgencyBasicData fills the title and
 * contact rows from the passed agency, and setAgencyDetails later fills the registry, recruitment
 * and info rows from the fetched one. Each field row is a section view paired with the text view
 * inside it, and both are passed to WidgetUtil.showTextViewAtView together with the value.
 */
package pl.pelrania.solvirel.ui.agencydetails;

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

import com.squareup.picasso.Picasso;

import pl.pelrania.solvirel.R;
import pl.pelrania.solvirel.misc.utils.WidgetUtil;
import pl.pelrania.solvirel.model.entity.concept.agency.Agency;
import pl.pelrania.solvirel.model.entity.concept.agency.ContactData;
import pl.pelrania.solvirel.model.entity.concept.agency.Recrutation;
import pl.pelrania.solvirel.ui.util.recyclerfragment.SolvirelRecyclerFragment;

public class AgencyDetailsActivity extends AppCompatActivity implements AgencyDetailsView {
    /**
     * Container of all agency content; showProgress and hideProgress swap it with the progress
     * bar, and it anchors the Snackbar in showMessage.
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

    /**
     * Header above the info row; this class only ever makes it visible, and only when the fetched
     * agency has non-empty info.
     */
    @BindView(R.id.ag_summary_header)
    View mSummaryHeader;

    @BindView(R.id.ag_info_section)
    View mInfoSection;
    @BindView(R.id.ag_info)
    TextView mInfoTv;

    /**
     * Created once in onCreate with the intent's agency; it lives as long as the activity
     * instance.
     */
    private AgencyDetailsPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_details);
        // Binding has to follow setContentView, because the annotated fields are looked up in the
        // inflated layout and stay null until then.
        ButterKnife.bind(this);

        setTitle("Szczegóły agencji");
        // The action bar may be absent under some themes, so the Up arrow is enabled only when one
        // exists; its press arrives in onOptionsItemSelected as android.R.id.home.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The presenter constructor rejects a null agency, so starting this activity without the
        // solvirelItem extra fails here.
        mPresenter = new AgencyDetailsPresenterImpl(this, getSolvirelItemBundle());
    }

    /**
     * Returns the Serializable extra under the key solvirelItem cast to Agency, or null when the
     * intent lacks that key; an extra of another type makes the cast throw ClassCastException.
     */
    private Agency getSolvirelItemBundle() {
        Intent intent = getIntent();
        if (intent.hasExtra(SolvirelRecyclerFragment.SOLVIREL_ITEM_BUNDLE)) {
            return (Agency) intent.getSerializableExtra(SolvirelRecyclerFragment.SOLVIREL_ITEM_BUNDLE);
        } else {
            return null;
        }
    }

    @Override
    public void setLogoUrl(String logoUrl) {
        // The placeholder drawable is shown until the image loads; the presenter passes in a URL
        // already prefixed with the image server address.
        Picasso.with(this)
                .load(logoUrl)
                .placeholder(R.drawable.ic_pulltorefresh_arrow)
                .into(mLogoIv);
    }

    @Override
    public void setAgencyBasicData(Agency agency) {
        mTitleTv.setText(WidgetUtil.asFormattedText(agency.getName()));
        WidgetUtil.showTextViewAtView(agency.getEmail(), mEmailTv, mEmailSection);
        WidgetUtil.showTextViewAtView(agency.getUrl(), mPageTv, mPageSection);
        // getAddress() must not return null here, since toString() is called on it directly.
        WidgetUtil.showTextViewAtView(agency.getAddress().toString(), mAddressTv, mAddressSection);
        WidgetUtil.showTextViewAtView(agency.getPhone(), mPhoneTv, mPhoneSection);
        WidgetUtil.showTextViewAtView(agency.getFax(), mFaxTv, mFaxSection);
    }

    @Override
    public void setAgencyDetails(Agency agency) {
        // Neither contactData nor recrutation is null-checked, so a fetched agency must carry both
        // or the getters below throw NullPointerException.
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

        // With empty or null info, nothing changes, so the header and info row keep whatever
        // visibility the layout gave them.
        if (!TextUtils.isEmpty(agency.getInfo())) {
            mSummaryHeader.setVisibility(View.VISIBLE);
            WidgetUtil.showTextViewAtView(agency.getInfo(), mInfoTv, mInfoSection);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume subscribes again, which redraws the logo and basic data; the details
        // request is made only on the presenter's first subscribe.
        mPresenter.subscribe(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow just finishes this activity instead of starting a parent screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showProgress() {
        // Content and progress bar are always switched together, so exactly one of them is visible
        // after either call.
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
        // The message is attached to the content view, which hideProgress makes visible again when
        // the request ends.
        Snackbar.make(mContentView, message, Snackbar.LENGTH_LONG).show();
    }
}
