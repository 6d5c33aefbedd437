/*
 * Hosts the screen where a user writes a new forum topic: a title field, a rich-text editor with a
 * formatting toolbar, and a send item in the options menu. onCreate reads the forum index from the
 * launching Intent and builds a NewTopicPresenter. When send is tapped, the presenter reads the
 * title and HTML body back through getTopicTitle and getTopicContent. It then drives the progress
 * overlay, error toasts and the move to the topic details screen through the View callbacks at the
 * bottom. The presenter is attached in onResume and released in onPause.
 */
package com.solvirel.ui.tabs.forum.newtopic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.solvirel.R;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Activity for creating new forum topics.
 */
public class NewTopicActivity extends AppCompatActivity implements NewTopicContract.View {

    /**
     * Extra key shared by newInstance and getForumBundle; both must use the same key for the index
     * to reach the presenter.
     */
    public static final String FORUM_INDEX_BUNDLE = "forumIndex";

    /**
     * mContent and mProgressBar are shown alternately by showProgress and hideProgress, never both
     * at once.
     */
    @BindView(R.id.fcn_content) View mContent;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;

    @BindView(R.id.fcn_create_title_text) EditText mTitleEt;
    @BindView(R.id.editor) RichEditor mRichEditor;

    private NewTopicPresenter mPresenter;

    /**
     * Returns an Intent that carries only the forum index extra and has no target component, so
     * the caller must set the class before starting it. The long is stored boxed, which is why
     * getForumBundle can read it back as a Long.
     */
    public static Intent newInstance(long forumIndex) {
        Intent intent = new Intent();
        intent.putExtra(FORUM_INDEX_BUNDLE, forumIndex);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.forum_create_new_activity);
        // Must follow setContentView: the binding looks the views up under the window's decor
        // view, so binding earlier would not find them and would leave the fields unset.
        ButterKnife.bind(this);

        setTitle("Nowy temat");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // If the extra is absent, getForumBundle yields null and the presenter constructor rejects
        // it, so the screen cannot open without a forum index.
        mPresenter = new NewTopicPresenter(this, getForumBundle());
        mRichEditor.setPlaceholder("Tutaj wpisz treść posta...");
    }


    /**
     * Returns null rather than a default index when the extra is missing, which leaves the
     * rejection to the presenter.
     */
    private Long getForumBundle() {
        Intent intent = getIntent();
        if (intent.hasExtra(FORUM_INDEX_BUNDLE)) {
            return (Long) intent.getSerializableExtra(FORUM_INDEX_BUNDLE);
        }
        return null;
    }

    @Override
    public String getTopicTitle() {
        return mTitleEt.getText().toString();
    }

    @Override
    public String getTopicContent() {
        // Returns the editor's raw HTML; the presenter strips the markup before sending.
        return mRichEditor.getHtml();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unsubscribe call in onPause; the two stay balanced across every resume
        // and pause.
        mPresenter.subscribe(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.send, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as true so the home and send branches report the item as consumed; only other
        // items fall back to the superclass result.
        boolean handled = true;
        switch (item.getItemId()) {
        case android.R.id.home:
            // The up arrow closes the screen without sending anything.
            finish();
            break;

        case R.id.action_send:
            mPresenter.onSendButtonClicked();
            break;

        default:
            handled = super.onOptionsItemSelected(item);

        }

        return handled;
    }

    /**
     * The toolbar handlers from here down are wired to their buttons by the view binding class,
     * and each forwards exactly one formatting command to the editor.
     */
    @OnClick(R.id.action_undo)
    public void actionundo() {
        mRichEditor.undo();
    }
     @OnClick(R.id.action_redo)
     public void actionredo() {
       mRichEditor.redo();
     }
     @OnClick(R.id.action_bold)
     public void actionbold() {
       mRichEditor.setBold();
     }
     @OnClick(R.id.action_italic)
     public void actionitalic() {
       mRichEditor.setItalic();
     }
     @OnClick(R.id.action_subscript)
     public void actionsubscript() {
       mRichEditor.setSubscript();
     }
     @OnClick(R.id.action_strikethrough)
     public void actionstrikethrough() {
       mRichEditor.setStrikeThrough();
     }
     @OnClick(R.id.action_underline)
     public void actionunderline() {
       mRichEditor.setUnderline();
     }
     @OnClick(R.id.action_heading1)
     public void actionheading1() {
       mRichEditor.setHeading(1);
     }
     @OnClick(R.id.action_heading2)
     public void actionheading2() {
       mRichEditor.setHeading(2);
     }
     @OnClick(R.id.action_heading3)
     public void actionheading3() {
       mRichEditor.setHeading(3);
     }
     @OnClick(R.id.action_heading4)
     public void actionheading4() {
       mRichEditor.setHeading(4);
     }
     @OnClick(R.id.action_heading5)
     public void actionheading5() {
       mRichEditor.setHeading(5);
     }
     @OnClick(R.id.action_heading6)
     public void actionheading6() {
       mRichEditor.setHeading(6);
     }
     @OnClick(R.id.action_indent)
     public void actionindent() {
       mRichEditor.setIndent();
     }
     @OnClick(R.id.action_outdent)
     public void actionoutdent() {
       mRichEditor.setOutdent();
     }
     @OnClick(R.id.action_align_left)
     public void actionalign_left() {
       mRichEditor.setAlignLeft();
     }
     @OnClick(R.id.action_align_center)
     public void actionalign_center() {
       mRichEditor.setAlignCenter();
     }

     @OnClick(R.id.action_align_right)
     public void actionalign_right() {
       mRichEditor.setAlignRight();
     }

     @OnClick(R.id.action_insert_bullets)
     public void actioninsert_bullets() {
       mRichEditor.setBullets();
     }

     @OnClick(R.id.action_insert_numbers)
     public void actioninsert_numbers() {
       mRichEditor.setNumbers();
     }

     @OnClick(R.id.action_blockquote)
     public void actionblockquote() {
       mRichEditor.setBlockquote();
     }

    /**
     * Hides the form while a request runs, so the title and body cannot be edited until
     * hideProgress restores it.
     */
    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
        mContent.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mContent.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showLongSafe(message);
    }

    @Override
    public void switchActivity(Intent intent, Class klass) {
        // setClass fills in the target that a bare Intent lacks. FLAG_ACTIVITY_NO_HISTORY keeps
        // the started activity out of the back stack once the user leaves it, and finish() removes
        // this editor so back does not return to the sent form.
        startActivity(intent.setClass(this, klass).setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY));
        finish();
    }
}
