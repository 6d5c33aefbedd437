/*
 * Screen for writing a new forum topic: a title field and a rich-text editor whose toolbar buttons
 * each apply one RichEditor formatting command. The forum index arrives as an intent extra and is
 * passed to a NewTopicPresenter created in onCreate. The presenter is subscribed on resume and
 * unsubscribed on pause. Sending starts from the options menu and is handed to the presenter,
 * which reads the title and HTML content back through the View methods here and then drives the
 * progress, message and navigation callbacks.
 */
package pl.pelrania.solvirel.ui.tabs.forum.newtopic;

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

public class NewTopicActivity extends AppCompatActivity implements NewTopicContract.View {

    /**
     * Extra key shared by newInstance and getForumBundle; both must use it for the index to reach
     * the presenter.
     */
    public static final String FORUM_INDEX_BUNDLE = "forumIndex";

    /**
     * Created once in onCreate; the lifecycle methods and the send menu item all go through it.
     */
    private NewTopicPresenter mPresenter;

    /**
     * Filled by ButterKnife.bind in onCreate, so these fields are null before that call.
     */
    @BindView(R.id.editor) RichEditor mRichEditor;
    @BindView(R.id.fcn_content) View mContent;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;
    @BindView(R.id.fcn_create_title_text) EditText mTitleEt;

    /**
     * Returns an intent with no target class, carrying only the forum index as a boxed long; the
     * caller sets the class before starting it.
     */
    public static Intent newInstance(long forumIndex){
        Intent intent = new Intent();
        intent.putExtra(FORUM_INDEX_BUNDLE, forumIndex);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forum_create_new_activity);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        setTitle("Nowy temat");

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs after binding so the presenter can use the view. A missing forum index makes
        // getForumBundle return null, and the presenter constructor rejects null.
        mPresenter = new NewTopicPresenter(this, getForumBundle());

        mRichEditor.setPlaceholder("Tutaj wpisz treść posta...");
    }

    /**
     * Returns the long stored by newInstance, which getSerializableExtra yields as a Long; returns
     * null when the extra is absent.
     */
    private Long getForumBundle(){

        Intent intent = getIntent();
        if(intent.hasExtra(FORUM_INDEX_BUNDLE)) {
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
        // Returns the editor's HTML markup, not plain text; the presenter strips the tags before
        // sending.
        return mRichEditor.getHtml();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Subscribes on every resume, balanced by unsubscribe in onPause, so the two calls
        // alternate over the screen's lifecycle.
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
        // Assumes the item is handled; only the default branch asks the superclass.
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.action_send:
                mPresenter.onSendButtonClicked();
                break;
            // The up arrow enabled in onCreate just closes this screen, and any unsent draft is
            // discarded.
            case android.R.id.home:
                finish();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    /**
     * Each toolbar handler below applies one editor command to the current selection; the heading
     * handlers pass levels 1 to 6 to setHeading.
     */
    @OnClick(R.id.action_undo) public void actionundo() {
        mRichEditor.undo();
    }

    @OnClick(R.id.action_redo) public void actionredo() {
        mRichEditor.redo();
    }

    @OnClick(R.id.action_bold) public void actionbold() {
        mRichEditor.setBold();
    }

    @OnClick(R.id.action_italic) public void actionitalic() {
        mRichEditor.setItalic();
    }

    @OnClick(R.id.action_subscript) public void actionsubscript() {
        mRichEditor.setSubscript();
    }

    @OnClick(R.id.action_strikethrough) public void actionstrikethrough() {
        mRichEditor.setStrikeThrough();
    }

    @OnClick(R.id.action_underline) public void actionunderline() {
        mRichEditor.setUnderline();
    }

    @OnClick(R.id.action_heading1) public void actionheading1() {
        mRichEditor.setHeading(1);
    }

    @OnClick(R.id.action_heading2) public void actionheading2() {
        mRichEditor.setHeading(2);
    }

    @OnClick(R.id.action_heading3) public void actionheading3() {
        mRichEditor.setHeading(3);
    }

    @OnClick(R.id.action_heading4) public void actionheading4() {
        mRichEditor.setHeading(4);
    }

    @OnClick(R.id.action_heading5) public void actionheading5() {
        mRichEditor.setHeading(5);
    }

    @OnClick(R.id.action_heading6) public void actionheading6() {
        mRichEditor.setHeading(6);
    }

    @OnClick(R.id.action_indent) public void actionindent() {
        mRichEditor.setIndent();
    }

    @OnClick(R.id.action_outdent) public void actionoutdent() {
        mRichEditor.setOutdent();
    }

    @OnClick(R.id.action_align_left) public void actionalign_left() {
        mRichEditor.setAlignLeft();
    }

    @OnClick(R.id.action_align_center) public void actionalign_center() {
        mRichEditor.setAlignCenter();
    }

    @OnClick(R.id.action_align_right) public void actionalign_right() {
        mRichEditor.setAlignRight();
    }

    @OnClick(R.id.action_insert_bullets) public void actioninsert_bullets() {
        mRichEditor.setBullets();
    }

    @OnClick(R.id.action_insert_numbers) public void actioninsert_numbers() {
        mRichEditor.setNumbers();
    }

    @OnClick(R.id.action_blockquote) public void actionblockquote() {
        mRichEditor.setBlockquote();
    }

    /**
     * Hides the whole form while a request runs, so nothing can be edited or sent again until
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

    /**
     * Reuses the given intent and points it at the target class. setFlags replaces any flags it
     * already had with FLAG_ACTIVITY_NO_HISTORY, so the opened screen is not kept in the back
     * stack once left. finish then removes this editor, so pressing back does not return to it.
     */
    @Override
    public void switchActivity(Intent intent, Class klass){
        startActivity(intent.setClass(this, klass)
                .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY));
        finish();
    }

}
