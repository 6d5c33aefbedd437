/*
 * Screen for writing a forum reply: a title field plus a rich-text editor, whose formatting
 * toolbar buttons each forward one command to the editor. The forum and topic ids arrive as long
 * extras in the launching intent, built by newInstance, and are handed to a NewPostPresenter
 * created in onCreate. The presenter is subscribed in onResume and unsubscribed in onPause. When
 * the send menu item is chosen, it pulls the title and the editor's HTML back through getPostTitle
 * and getPostContent. While the request runs the form is swapped for a progress bar, and on
 * success switchActivity opens the next screen and closes this one.
 */
package pl.pelrania.solvirel.ui.tabs.forum.newpost;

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

import jp.wasabeef.richeditor.RichEditor;

import pl.pelrania.solvirel.R;

public class NewPostActivity extends AppCompatActivity implements NewPostContract.View {

    /**
     * Extra keys shared by newInstance and getBundle; both ids must be present, or the presenter
     * constructor rejects the resulting null.
     */
    public static final String FORUM_ID_BUNDLE = "forumId";
    public static final String TOPIC_ID_BUNDLE = "topicId";

    @BindView(R.id.fcn_create_title_text)
    EditText mTitleEt;

    @BindView(R.id.editor)
    RichEditor mRichEditor;

    @BindView(R.id.fcn_content)
    View mContent;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    private NewPostPresenter mPresenter;

    /**
     * Builds an intent carrying both ids as long extras but with no target class, so the caller
     * must set the component, for example with setClass, before starting it.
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
        // The layout must be set before ButterKnife.bind, which looks up every annotated field
        // view and toolbar button in it and fails if one is absent.
        setContentView(R.layout.forum_create_new_activity);
        ButterKnife.bind(this);
        setTitle("Nowy post");
        if(getSupportActionBar()!=null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The presenter is built only after binding, because its constructor casts this view back
        // to NewPostActivity to reach the injection component; a missing extra reaches it as null
        // and fails its not-null check.
        mPresenter = new NewPostPresenter(this, getBundle(FORUM_ID_BUNDLE), getBundle(TOPIC_ID_BUNDLE));

        mRichEditor.setPlaceholder("Tutaj wpisz treść posta...");
    }

    private Long getBundle(String bundle) {
        Intent intent = getIntent();

        // putExtra(String, long) boxes the value into a Long, which is Serializable, so the cast
        // holds; an absent key yields null rather than a default of 0.
        return intent.hasExtra(bundle) ? (Long) intent.getSerializableExtra(bundle) : null;
    }

    @Override
    public String getPostTitle() {
        return mTitleEt.getText().toString();
    }

    @Override
    public String getPostContent() {
        // Returns the editor's content as HTML markup, not plain text; the presenter flattens it
        // before sending.
        return mRichEditor.getHtml();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing on every resume and unsubscribing on every pause keeps the presenter
        // attached only while the screen is in the foreground.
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
        boolean handled;
        // The home arrow enabled in onCreate just closes the screen, the send item hands off to
        // the presenter, and any other item falls through to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                handled = true;
                break;
            case R.id.action_send:
                mPresenter.onSendButtonClicked();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Toolbar handlers are wired by id through the binding class, and each one forwards a single
     * command to the editor.
     */
    @OnClick(R.id.action_undo)
    public void actionundo(){
        mRichEditor.undo();
    }

    @OnClick(R.id.action_redo)
    public void actionredo(){
        mRichEditor.redo();
    }

    @OnClick(R.id.action_bold)
    public void actionbold(){
        mRichEditor.setBold();
    }

    @OnClick(R.id.action_italic)
    public void actionitalic(){
        mRichEditor.setItalic();
    }

    @OnClick(R.id.action_subscript)
    public void actionsubscript(){
        mRichEditor.setSubscript();
    }

    @OnClick(R.id.action_strikethrough)
    public void actionstrikethrough(){
        mRichEditor.setStrikeThrough();
    }

    @OnClick(R.id.action_underline)
    public void actionunderline(){
        mRichEditor.setUnderline();
    }

    /**
     * The argument is the heading level, from 1 to 6, with one button per level.
     */
    @OnClick(R.id.action_heading1)
    public void actionheading1(){
        mRichEditor.setHeading(1);
    }

    @OnClick(R.id.action_heading2)
    public void actionheading2(){
        mRichEditor.setHeading(2);
    }

    @OnClick(R.id.action_heading3)
    public void actionheading3(){
        mRichEditor.setHeading(3);
    }

    @OnClick(R.id.action_heading4)
    public void actionheading4(){
        mRichEditor.setHeading(4);
    }

    @OnClick(R.id.action_heading5)
    public void actionheading5(){
        mRichEditor.setHeading(5);
    }

    @OnClick(R.id.action_heading6)
    public void actionheading6(){
        mRichEditor.setHeading(6);
    }

    @OnClick(R.id.action_indent)
    public void actionindent(){
        mRichEditor.setIndent();
    }

    @OnClick(R.id.action_outdent)
    public void actionoutdent(){
        mRichEditor.setOutdent();
    }

    @OnClick(R.id.action_align_left)
    public void actionalign_left(){
        mRichEditor.setAlignLeft();
    }

    @OnClick(R.id.action_align_center)
    public void actionalign_center(){
        mRichEditor.setAlignCenter();
    }

    @OnClick(R.id.action_align_right)
    public void actionalign_right(){
        mRichEditor.setAlignRight();
    }

    @OnClick(R.id.action_insert_bullets)
    public void actioninsert_bullets(){
        mRichEditor.setBullets();
    }

    @OnClick(R.id.action_insert_numbers)
    public void actioninsert_numbers(){
        mRichEditor.setNumbers();
    }

    @OnClick(R.id.action_blockquote)
    public void actionblockquote(){
        mRichEditor.setBlockquote();
    }

    @Override
    public void showProgress() {
        // showProgress and hideProgress mirror each other, so exactly one of the progress bar and
        // the form is visible; GONE also removes the hidden one from the layout.
        mProgressBar.setVisibility(View.VISIBLE);
        mContent.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mContent.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String text) {
        ToastUtils.showLongSafe(text);
    }

    @Override
    public void switchActivity(Intent intent, Class activity) {
        // setClass turns a class-less intent, such as one from a newInstance factory, into an
        // explicit one, and setFlags replaces any flags already on it. NO_HISTORY keeps the opened
        // screen off the back stack once left, and finish removes this editor so Back does not
        // return to it.
        startActivity(intent.setClass(this, activity).setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY));
        finish();
    }
}
