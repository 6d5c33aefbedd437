/*
 * Connects each annotated AgencyDetailsActivity field to its view in the inflated layout, and
 * clears those references again in unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches any given root. Every lookup is required, so a
 * layout missing one of the ids fails at construction with a message naming the field. Typed
 * lookups also fail when the view found has a different class. unbind may be called only once; a
 * second call throws.
 */
package pl.pelrania.solvirel.ui.agencydetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.pelrania.solvirel.R;

public class AgencyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private AgencyDetailsActivity target;

  @UiThread
  public AgencyDetailsActivity_ViewBinding(AgencyDetailsActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgencyDetailsActivity_ViewBinding(AgencyDetailsActivity target, View source) {
    this.target = target;

    // Plain View lookups serve the containers and sections, which are only shown or hidden; typed
    // lookups cast the found view to the field's declared class.
    target.mContentView = Utils.findRequiredView(source, R.id.ag_content, "field 'mContentView'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.ag_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mLogoIv = Utils.findRequiredViewAsType(source, R.id.ag_logo, "field 'mLogoIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.ag_title, "field 'mTitleTv'", TextView.class);
    // The quoted field description is used only in the error message when the id is missing or the
    // type does not match.
    target.mCertificateSection = Utils.findRequiredView(source, R.id.ag_certificate_section, "field 'mCertificateSection'");
    target.mCertificateTv = Utils.findRequiredViewAsType(source, R.id.ag_certificate, "field 'mCertificateTv'", TextView.class);
    target.mKrsSection = Utils.findRequiredView(source, R.id.ag_krs_section, "field 'mKrsSection'");
    target.mKrsTv = Utils.findRequiredViewAsType(source, R.id.ag_krs, "field 'mKrsTv'", TextView.class);
    target.mNipSection = Utils.findRequiredView(source, R.id.ag_nip_section, "field 'mNipSection'");
    target.mNipTv = Utils.findRequiredViewAsType(source, R.id.ag_nip, "field 'mNipTv'", TextView.class);
    target.mRegonSection = Utils.findRequiredView(source, R.id.ag_regon_section, "field 'mRegonSection'");
    target.mRegonTv = Utils.findRequiredViewAsType(source, R.id.ag_regon, "field 'mRegonTv'", TextView.class);
    target.mAddressSection = Utils.findRequiredView(source, R.id.ag_address_section, "field 'mAddressSection'");
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.ag_address, "field 'mAddressTv'", TextView.class);
    target.mPhoneSection = Utils.findRequiredView(source, R.id.ag_phone_section, "field 'mPhoneSection'");
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.ag_phone, "field 'mPhoneTv'", TextView.class);
    target.mFaxSection = Utils.findRequiredView(source, R.id.ag_fax_section, "field 'mFaxSection'");
    target.mFaxTv = Utils.findRequiredViewAsType(source, R.id.ag_fax, "field 'mFaxTv'", TextView.class);
    target.mPageSection = Utils.findRequiredView(source, R.id.ag_page_section, "field 'mPageSection'");
    target.mPageTv = Utils.findRequiredViewAsType(source, R.id.ag_page, "field 'mPageTv'", TextView.class);
    target.mEmailSection = Utils.findRequiredView(source, R.id.ag_email_section, "field 'mEmailSection'");
    target.mEmailTv = Utils.findRequiredViewAsType(source, R.id.ag_email, "field 'mEmailTv'", TextView.class);
    target.mWorkingHoursSection = Utils.findRequiredView(source, R.id.ag_working_hours_section, "field 'mWorkingHoursSection'");
    target.mWorkingHoursTv = Utils.findRequiredViewAsType(source, R.id.ag_working_hours, "field 'mWorkingHoursTv'", TextView.class);
    target.mContractSection = Utils.findRequiredView(source, R.id.ag_contract_section, "field 'mContractSection'");
    target.mContractTv = Utils.findRequiredViewAsType(source, R.id.ag_contract, "field 'mContractTv'", TextView.class);
    target.mVesselsSection = Utils.findRequiredView(source, R.id.ag_vessels_section, "field 'mVesselsSection'");
    target.mVesselsTv = Utils.findRequiredViewAsType(source, R.id.ag_vessels, "field 'mVesselsTv'", TextView.class);
    target.mLookingSection = Utils.findRequiredView(source, R.id.ag_looking_section, "field 'mLookingSection'");
    target.mLookingTv = Utils.findRequiredViewAsType(source, R.id.ag_looking, "field 'mLookingTv'", TextView.class);
    target.mHowToApplySection = Utils.findRequiredView(source, R.id.ag_how_to_apply_section, "field 'mHowToApplySection'");
    target.mHowToApplyTv = Utils.findRequiredViewAsType(source, R.id.ag_how_to_apply, "field 'mHowToApplyTv'", TextView.class);
    // The summary header is looked up as a plain View, since only its visibility is changed.
    target.mSummaryHeader = Utils.findRequiredView(source, R.id.ag_summary_header, "field 'mSummaryHeader'");
    target.mInfoSection = Utils.findRequiredView(source, R.id.ag_info_section, "field 'mInfoSection'");
    target.mInfoTv = Utils.findRequiredViewAsType(source, R.id.ag_info, "field 'mInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the writes below still
    // reach the activity.
    AgencyDetailsActivity target = this.target;
    // A repeated unbind is treated as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these writes, any activity method that touches a bound view throws
    // NullPointerException, so the view callbacks must not run after unbind.
    target.mContentView = null;
    target.mProgressBar = null;
    target.mLogoIv = null;
    target.mTitleTv = null;
    target.mCertificateSection = null;
    target.mCertificateTv = null;
    target.mKrsSection = null;
    target.mKrsTv = null;
    target.mNipSection = null;
    target.mNipTv = null;
    target.mRegonSection = null;
    target.mRegonTv = null;
    target.mAddressSection = null;
    target.mAddressTv = null;
    target.mPhoneSection = null;
    target.mPhoneTv = null;
    target.mFaxSection = null;
    target.mFaxTv = null;
    target.mPageSection = null;
    target.mPageTv = null;
    target.mEmailSection = null;
    target.mEmailTv = null;
    target.mWorkingHoursSection = null;
    target.mWorkingHoursTv = null;
    target.mContractSection = null;
    target.mContractTv = null;
    target.mVesselsSection = null;
    target.mVesselsTv = null;
    target.mLookingSection = null;
    target.mLookingTv = null;
    target.mHowToApplySection = null;
    target.mHowToApplyTv = null;
    target.mSummaryHeader = null;
    target.mInfoSection = null;
    target.mInfoTv = null;
  }
}
