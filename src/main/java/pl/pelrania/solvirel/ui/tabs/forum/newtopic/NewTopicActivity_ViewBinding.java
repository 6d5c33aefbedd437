/*
 * Connects NewTopicActivity's annotated fields and click handlers to the views of its layout. The
 * constructor looks up four views and stores them in the activity's fields. It then looks up each
 * formatting button, keeps it in a field of its own, and installs a debouncing listener that calls
 * the matching activity method. unbind reverses all of this: it clears the activity's fields,
 * removes every listener and drops the stored views, and it may run only once per binding.
 */
package pl.pelrania.solvirel.ui.tabs.forum.newtopic;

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

public class NewTopicActivity_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind; a null value marks the binding as cleared.
   */
  private NewTopicActivity target;

  /**
   * Each of these fields keeps one button found in the constructor, solely so unbind can remove
   * its listener and release the reference.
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

  /**
   * Uses the window's decor view as the search root, so every view in the activity's content can
   * be reached.
   */
  @UiThread
  public NewTopicActivity_ViewBinding(NewTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A view missing from the layout, or of the wrong type for the typed
   * lookups, throws instead of leaving a field null. The description strings name the field or
   * method in that error.
   */
  @UiThread
  public NewTopicActivity_ViewBinding(final NewTopicActivity target, View source) {
    this.target = target;

    // Reused for every button in turn; each value is copied into its own field before the next
    // lookup overwrites it.
    View view;
    // The content container is kept as a plain View, since the activity only toggles its
    // visibility.
    target.mContent = Utils.findRequiredView(source, R.id.fcn_content, "field 'mContent'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.fcn_create_title_text, "field 'mTitleEt'", EditText.class);
    target.mRichEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'mRichEditor'", RichEditor.class);
    view = Utils.findRequiredView(source, R.id.action_undo, "method 'actionundo'");
    view2131558669 = view;
    // The debouncing listener drops clicks that arrive before the previous click has been
    // processed, so a quick double tap applies one command.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final constructor parameter, not the field, so clearing this.target in
        // unbind does not stop it. That is why unbind also removes the listener.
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
    // The six heading buttons differ only in the activity method they call; each of those methods
    // passes its own level to the editor.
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
    // Indent and outdent are bound the same way, and their views are kept for unbind.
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
    // The list buttons toggle bullets or numbering through the activity; their views are also
    // stored for unbind.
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
    // Last button bound; unbind releases the same twenty-one stored views.
    view = Utils.findRequiredView(source, R.id.action_blockquote, "method 'actionblockquote'");
    view2131558690 = view;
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
    // Copies the field to a local so the activity's fields can still be cleared after this.target
    // is set to null.
    NewTopicActivity target = this.target;
    // A second unbind call fails here rather than reaching the views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as spent even if a later step throws.
    this.target = null;

    // Drops the activity's references to its views so the layout is not held through these fields.
    target.mContent = null;
    target.mProgressBar = null;
    target.mTitleEt = null;
    target.mRichEditor = null;

    // Each button first loses its listener, which holds the activity, and then its stored
    // reference is dropped.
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
