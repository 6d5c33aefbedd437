/*
 * Hosts the screen for writing a forum post. The title field and the rich-text editor collect the
 * input, and toolbar buttons forward formatting commands to the editor. The send menu item hands
 * control to NewPostPresenter, which reads the title and HTML back through the View methods. The
 * forum and topic ids travel in the launching Intent and are passed to the presenter when it is
 * built. The presenter is attached in onResume and detached in onPause, and it drives the progress
 * display, messages and the final switch to another screen, which also closes this one.
 */
package com.solvirel.ui.tabs.forum.newpost;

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

public class NewPostActivity extends AppCompatActivity implements NewPostContract.View {

    /**
     * These extra keys are shared by newInstance, which writes the ids, and getBundle, which reads
     * them back.
     */
    public static final String FORUM_ID_BUNDLE = "forumId";
    public static final String TOPIC_ID_BUNDLE = "topicId";

    private NewPostPresenter mPresenter;

    @BindView(R.id.editor)
    RichEditor mRichEditor;
    @BindView(R.id.fcn_create_title_text)
    EditText mTitleEt;
    @BindView(R.id.fcn_content)
    View mContent;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * The returned Intent carries both ids but names no target class, so the caller must set one
     * before starting it, as switchActivity does with setClass.
     */
    public static Intent newInstance(long forumId, long topicId) {
        Intent intent = new Intent();
        intent.putExtra(FORUM_ID_BUNDLE, forumId);
        intent.putExtra(TOPIC_ID_BUNDLE, topicId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forum_create_new_activity);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; until then the annotated fields are null.
        ButterKnife.bind(this);
        setTitle("Nowy post");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A missing id extra makes getBundle return null, and the presenter constructor rejects
        // that with a NullPointerException, so this screen cannot open without both ids.
        mPresenter = new NewPostPresenter(this, getBundle(FORUM_ID_BUNDLE), getBundle(TOPIC_ID_BUNDLE));
        mRichEditor.setPlaceholder("Tutaj wpisz treść posta...");
    }

    private Long getBundle(String bundle) {
        Intent intent = getIntent();
        // putExtra with a long stores it boxed as a Long, so the cast matches; an absent key
        // yields null rather than a default such as 0.
        return intent.hasExtra(bundle) ? (Long) intent.getSerializableExtra(bundle) : null;
    }

    @Override
    public String getPostTitle() {
        return mTitleEt.getText().toString();
    }

    @Override
    public String getPostContent() {
        return mRichEditor.getHtml();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so each resume and pause cycle attaches and detaches
        // the presenter exactly once.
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
        // Starts as true so the handled ids report the event as consumed; only unknown ids take
        // the superclass result.
        boolean ret = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_send:
                mPresenter.onSendButtonClicked();
                break;
            default:
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    /**
     * Each formatting handler forwards one command to the editor. NewPostActivity_ViewBinding
     * links the view ids to these method names, so renaming a method means updating that binding
     * too.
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

    @Override
    public void showProgress() {
        // GONE removes the content from layout entirely rather than just hiding it; hideProgress
        // reverses both changes.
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
    public void switchActivity(Intent intent, Class activity) {
        // setFlags replaces any flags already on the intent. NO_HISTORY keeps the started screen
        // off the back stack once the user leaves it, and finish removes this editor so Back
        // cannot return to the sent draft.
        startActivity(intent
                .setClass(this, activity)
                .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY));
        finish();
    }
}
