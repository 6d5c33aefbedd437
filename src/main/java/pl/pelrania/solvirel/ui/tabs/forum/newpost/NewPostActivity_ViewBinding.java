/*
 * Connects NewPostActivity's annotated fields and toolbar handlers to the views of its layout, and
 * can later disconnect them. The constructor looks up four fields and twenty-one toolbar buttons
 * under a root view and assigns the fields directly on the activity. It gives each button a click
 * listener that calls the matching no-argument handler, and keeps each button in its own field.
 * unbind reverses this once: it clears the activity's fields, detaches every listener and drops
 * the stored views, and a second call throws.
 */
package pl.pelrania.solvirel.ui.tabs.forum.newpost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.wasabeef.richeditor.RichEditor;

import pl.pelrania.solvirel.R;

public class NewPostActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a repeated unbind is detected.
   */
  private NewPostActivity target;

  /**
   * Each of these fields holds one button found in the constructor, so that unbind can remove the
   * listener it was given; constructor and unbind pair them by field name, one field per button.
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
  public NewPostActivity_ViewBinding(NewPostActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so this form
    // needs the activity's content to be set already.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root; target is final so the anonymous listeners below can capture it.
   */
  @UiThread
  public NewPostActivity_ViewBinding(final NewPostActivity target, View source) {
    this.target = target;

    View view;
    // mContent is declared as a plain View, so it needs no type check. The three lookups after it
    // also verify the view's class, and fail with the quoted field description if the id is
    // missing or the view has another type.
    target.mContent = Utils.findRequiredView(source, R.id.fcn_content, "field 'mContent'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.fcn_create_title_text, "field 'mTitleEt'", EditText.class);
    target.mRichEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'mRichEditor'", RichEditor.class);
    // The local view is reused for every button: look it up, store it in its field, then attach
    // the listener. The lookup is required, so a missing button fails the whole binding.
    view = Utils.findRequiredView(source, R.id.action_undo, "method 'actionundo'");
    view2131558669 = view;
    // The listener captures target, so the activity stays reachable for as long as the button
    // holds it. DebouncingOnClickListener ignores clicks that follow a handled one in quick
    // succession, and doClick ignores its View argument.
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
    // The six heading buttons bind to six separate handlers rather than one, each calling
    // setHeading with its own level.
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
    // The remaining buttons follow the same lookup, store and listen steps; only the id, the
    // description string and the handler change.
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
   * CallSuper obliges any overriding subclass to call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewPostActivity target = this.target;
    // Reading target and then clearing it makes unbind single-use: a second call finds null and
    // throws, instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, access through these fields, for example getPostTitle, fails with a
    // NullPointerException rather than reaching a released view.
    target.mContent = null;
    target.mProgressBar = null;
    target.mTitleEt = null;
    target.mRichEditor = null;

    // Removing each listener drops the reference to target that it captured. Every stored view is
    // non-null here, because the constructor either assigns all of them or throws.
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
