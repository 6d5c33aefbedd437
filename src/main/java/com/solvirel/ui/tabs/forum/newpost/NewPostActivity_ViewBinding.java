/*
 * Connects NewPostActivity to its layout. The constructor finds each required view under a source
 * view and stores four of them in the activity's fields. It also gives twenty-one toolbar buttons
 * click listeners that call the matching activity methods. References to those buttons are kept so
 * unbind can later detach every listener and clear every field, breaking the links from the views
 * back to the activity. The constructor must run after the layout is set, and unbind may run only
 * once, because a second call throws.
 */
package com.solvirel.ui.tabs.forum.newpost;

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

public class NewPostActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it first and treats a null value as proof of an earlier
   * unbind.
   */
  private NewPostActivity target;

  /**
   * Kept only so unbind can reach each button again to remove its listener; the activity itself
   * has no fields for these views.
   */
  private View actionUndoView;
  private View actionRedoView;
  private View actionBoldView;
  private View actionItalicView;
  private View actionSubscriptView;
  private View actionStrikethroughView;
  private View actionUnderlineView;
  private View actionHeading1View;
  private View actionHeading2View;
  private View actionHeading3View;
  private View actionHeading4View;
  private View actionHeading5View;
  private View actionHeading6View;
  private View actionIndentView;
  private View actionOutdentView;
  private View actionAlignLeftView;
  private View actionAlignCenterView;
  private View actionAlignRightView;
  private View actionInsertBulletsView;
  private View actionInsertNumbersView;
  private View actionBlockquoteView;

  @UiThread
  public NewPostActivity_ViewBinding(NewPostActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // NewPostActivity ensures by binding right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPostActivity_ViewBinding(final NewPostActivity target, View source) {
    this.target = target;

    // Reused for every button in turn; each value is copied to its own field before its listener
    // is installed.
    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the field or method in that error. The AsType variant also casts, so it fails if the view
    // has a different class.
    target.mContent = Utils.findRequiredView(source, R.id.fcn_content, "field 'mContent'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.fcn_create_title_text, "field 'mTitleEt'", EditText.class);
    target.mRichEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'mRichEditor'", RichEditor.class);
    // The debouncing listener suppresses clicks that arrive in quick succession, so one tap yields
    // one call to the activity method.
    view = Utils.findRequiredView(source, R.id.action_undo, "method 'actionundo'");
    actionUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionundo();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_redo, "method 'actionredo'");
    actionRedoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionredo();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_bold, "method 'actionbold'");
    actionBoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionbold();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_italic, "method 'actionitalic'");
    actionItalicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionitalic();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_subscript, "method 'actionsubscript'");
    actionSubscriptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionsubscript();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_strikethrough, "method 'actionstrikethrough'");
    actionStrikethroughView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionstrikethrough();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_underline, "method 'actionunderline'");
    actionUnderlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionunderline();
      }
    });
    // The six heading buttons each call their own method instead of one method taking a level, so
    // each button needs its own lookup, listener and field.
    view = Utils.findRequiredView(source, R.id.action_heading1, "method 'actionheading1'");
    actionHeading1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionheading1();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading2, "method 'actionheading2'");
    actionHeading2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionheading2();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading3, "method 'actionheading3'");
    actionHeading3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionheading3();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading4, "method 'actionheading4'");
    actionHeading4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionheading4();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading5, "method 'actionheading5'");
    actionHeading5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionheading5();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading6, "method 'actionheading6'");
    actionHeading6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionheading6();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_indent, "method 'actionindent'");
    actionIndentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionindent();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_outdent, "method 'actionoutdent'");
    actionOutdentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionoutdent();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_align_left, "method 'actionalign_left'");
    actionAlignLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionalign_left();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_align_center, "method 'actionalign_center'");
    actionAlignCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionalign_center();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_align_right, "method 'actionalign_right'");
    actionAlignRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionalign_right();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_insert_bullets, "method 'actioninsert_bullets'");
    actionInsertBulletsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actioninsert_bullets();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_insert_numbers, "method 'actioninsert_numbers'");
    actionInsertNumbersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actioninsert_numbers();
      }
    });
    // This is the last binding. A new toolbar button needs a matching field, lookup and listener
    // here, plus a matching clear in unbind, or unbind will miss it.
    view = Utils.findRequiredView(source, R.id.action_blockquote, "method 'actionblockquote'");
    actionBlockquoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionblockquote();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPostActivity target = this.target;
    // A second unbind fails loudly here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so the guard above still trips on a later call even if a
    // step below throws partway.
    this.target = null;

    // After this, any code that touches these activity fields gets a NullPointerException instead
    // of reaching stale views.
    target.mContent = null;
    target.mProgressBar = null;
    target.mTitleEt = null;
    target.mRichEditor = null;

    // Removing each listener drops the anonymous class's captured reference to the activity; the
    // stored button reference is then cleared as well.
    actionUndoView.setOnClickListener(null);
    actionUndoView = null;
    actionRedoView.setOnClickListener(null);
    actionRedoView = null;
    actionBoldView.setOnClickListener(null);
    actionBoldView = null;
    actionItalicView.setOnClickListener(null);
    actionItalicView = null;
    actionSubscriptView.setOnClickListener(null);
    actionSubscriptView = null;
    actionStrikethroughView.setOnClickListener(null);
    actionStrikethroughView = null;
    actionUnderlineView.setOnClickListener(null);
    actionUnderlineView = null;
    actionHeading1View.setOnClickListener(null);
    actionHeading1View = null;
    actionHeading2View.setOnClickListener(null);
    actionHeading2View = null;
    actionHeading3View.setOnClickListener(null);
    actionHeading3View = null;
    actionHeading4View.setOnClickListener(null);
    actionHeading4View = null;
    actionHeading5View.setOnClickListener(null);
    actionHeading5View = null;
    actionHeading6View.setOnClickListener(null);
    actionHeading6View = null;
    actionIndentView.setOnClickListener(null);
    actionIndentView = null;
    actionOutdentView.setOnClickListener(null);
    actionOutdentView = null;
    actionAlignLeftView.setOnClickListener(null);
    actionAlignLeftView = null;
    actionAlignCenterView.setOnClickListener(null);
    actionAlignCenterView = null;
    actionAlignRightView.setOnClickListener(null);
    actionAlignRightView = null;
    actionInsertBulletsView.setOnClickListener(null);
    actionInsertBulletsView = null;
    actionInsertNumbersView.setOnClickListener(null);
    actionInsertNumbersView = null;
    actionBlockquoteView.setOnClickListener(null);
    actionBlockquoteView = null;
  }
}
