/*
 * Connects NewTopicActivity's view fields and toolbar click handlers to the inflated layout, and
 * later undoes that connection. The constructor looks up each required view by id and stores the
 * four widgets directly into the activity's package-private fields. It also gives each of the
 * twenty-one toolbar buttons a debouncing listener that calls the matching activity method. Every
 * button is kept in its own field so unbind can detach its listener afterwards. unbind clears all
 * of this and may run only once.
 */
package com.solvirel.ui.tabs.forum.newtopic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirel.R;

import jp.wasabeef.richeditor.RichEditor;

public class NewTopicActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private NewTopicActivity target;

  /**
   * This field and the view fields that follow each hold one bound button, in constructor order.
   * They are read only by unbind, to remove each listener.
   */
  private View view2131558669;

  private View view2131558670;

  private View view2131558671;

  private View view2131558672;

  private View view2131558673;

  private View view2131558675;

  private View view2131558676;

  private View view2131558677;

  private View view2131558678;

  private View view2131558679;

  private View view2131558680;

  private View view2131558681;

  private View view2131558682;

  private View view2131558683;

  private View view2131558684;

  private View view2131558685;

  private View view2131558686;

  private View view2131558687;

  private View view2131558688;

  private View view2131558689;

  private View view2131558690;

  @UiThread
  public NewTopicActivity_ViewBinding(NewTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTopicActivity_ViewBinding(final NewTopicActivity target, View source) {
    this.target = target;

    // view is reused for each button in turn; each value is copied to its own field before the
    // next lookup overwrites it.
    View view;
    // The required-view lookups throw if the id is absent from the layout, and the quoted
    // description names the field or method in that error. The AsType variants also fail when the
    // widget has the wrong class.
    target.mContent = Utils.findRequiredView(source, R.id.fcn_content, "field 'mContent'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.fcn_create_title_text, "field 'mTitleEt'", EditText.class);
    target.mRichEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'mRichEditor'", RichEditor.class);
    view = Utils.findRequiredView(source, R.id.action_undo, "method 'actionundo'");
    view2131558669 = view;
    // The debouncing listener drops a repeat click that arrives before the previous click's
    // cooldown ends, so a very quick double tap calls actionundo only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionundo();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_redo, "method 'actionredo'");
    view2131558670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionredo();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_bold, "method 'actionbold'");
    view2131558671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionbold();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_italic, "method 'actionitalic'");
    view2131558672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionitalic();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_subscript, "method 'actionsubscript'");
    view2131558673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionsubscript();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_strikethrough, "method 'actionstrikethrough'");
    view2131558675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionstrikethrough();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_underline, "method 'actionunderline'");
    view2131558676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionunderline();
      }
    });
    // The six heading buttons, from here through the heading6 block, each reach a handler that
    // passes its own level. For example, a tap on heading3 ends in mRichEditor.setHeading(3).
    view = Utils.findRequiredView(source, R.id.action_heading1, "method 'actionheading1'");
    view2131558677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionheading1();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading2, "method 'actionheading2'");
    view2131558678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionheading2();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading3, "method 'actionheading3'");
    view2131558679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionheading3();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading4, "method 'actionheading4'");
    view2131558680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionheading4();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading5, "method 'actionheading5'");
    view2131558681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionheading5();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading6, "method 'actionheading6'");
    view2131558682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionheading6();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_indent, "method 'actionindent'");
    view2131558683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionindent();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_outdent, "method 'actionoutdent'");
    view2131558684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionoutdent();
      }
    });
    // The three alignment buttons call three separate editor methods rather than one method with a
    // parameter, unlike the headings.
    view = Utils.findRequiredView(source, R.id.action_align_left, "method 'actionalign_left'");
    view2131558685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionalign_left();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_align_center, "method 'actionalign_center'");
    view2131558686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionalign_center();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_align_right, "method 'actionalign_right'");
    view2131558687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionalign_right();
      }
    });
    // The bullet and numbered-list buttons reach setBullets and setNumbers respectively through
    // their own handlers.
    view = Utils.findRequiredView(source, R.id.action_insert_bullets, "method 'actioninsert_bullets'");
    view2131558688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actioninsert_bullets();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_insert_numbers, "method 'actioninsert_numbers'");
    view2131558689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actioninsert_numbers();
      }
    });
    // The blockquote button is the last binding. The send action is not bound here because it is a
    // menu item handled in onOptionsItemSelected.
    view = Utils.findRequiredView(source, R.id.action_blockquote, "method 'actionblockquote'");
    view2131558690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionblockquote();
      }
    });
  }

  /**
   * Must be called at most once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled first, a failure partway through still leaves the binding marked as
    // cleared.
    this.target = null;

    // After this the activity's widget fields are null, so a later getTopicTitle or showProgress
    // call would throw NullPointerException.
    target.mContent = null;
    target.mProgressBar = null;
    target.mTitleEt = null;
    target.mRichEditor = null;

    // Each button's listener is removed before its field is nulled, so the button no longer holds
    // a listener that references the activity.
    view2131558669.setOnClickListener(null);
    view2131558669 = null;
    view2131558670.setOnClickListener(null);
    view2131558670 = null;
    view2131558671.setOnClickListener(null);
    view2131558671 = null;
    view2131558672.setOnClickListener(null);
    view2131558672 = null;
    view2131558673.setOnClickListener(null);
    view2131558673 = null;
    view2131558675.setOnClickListener(null);
    view2131558675 = null;
    view2131558676.setOnClickListener(null);
    view2131558676 = null;
    view2131558677.setOnClickListener(null);
    view2131558677 = null;
    view2131558678.setOnClickListener(null);
    view2131558678 = null;
    view2131558679.setOnClickListener(null);
    view2131558679 = null;
    view2131558680.setOnClickListener(null);
    view2131558680 = null;
    view2131558681.setOnClickListener(null);
    view2131558681 = null;
    view2131558682.setOnClickListener(null);
    view2131558682 = null;
    view2131558683.setOnClickListener(null);
    view2131558683 = null;
    view2131558684.setOnClickListener(null);
    view2131558684 = null;
    view2131558685.setOnClickListener(null);
    view2131558685 = null;
    view2131558686.setOnClickListener(null);
    view2131558686 = null;
    view2131558687.setOnClickListener(null);
    view2131558687 = null;
    view2131558688.setOnClickListener(null);
    view2131558688 = null;
    view2131558689.setOnClickListener(null);
    view2131558689 = null;
    view2131558690.setOnClickListener(null);
    view2131558690 = null;
  }
}
