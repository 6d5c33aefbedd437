/*
 * Declares the singleton-scoped injection component, with MainModule as its listed module and one
 * inject overload per class whose fields it fills. DaggerMainComponent implements it, and
 * SolvirelApp builds a single instance that callers reach through getComponent. Cached bindings
 * therefore live as long as that one application-wide component.
 */
package pl.pelrania.solvirel.misc.injection;

import com.solvirel.misc.injection.MainModule;

import dagger.Component;

import javax.inject.Singleton;

import pl.pelrania.solvirel.ui.agencydetails.AgencyDetailsPresenterImpl;
import pl.pelrania.solvirel.ui.filters.FiltersPresenter;
import pl.pelrania.solvirel.ui.jobdetails.JobDetailsPresenterImpl;
import pl.pelrania.solvirel.ui.login.LoginPresenterImpl;
import pl.pelrania.solvirel.ui.tabs.account.AccountPresenterImpl;
import pl.pelrania.solvirel.ui.tabs.agencies.AgenciesPresenter;
import pl.pelrania.solvirel.ui.tabs.forum.ForumFragment;
import pl.pelrania.solvirel.ui.tabs.forum.ForumPresenter;
import pl.pelrania.solvirel.ui.tabs.forum.newpost.NewPostPresenter;
import pl.pelrania.solvirel.ui.tabs.forum.newtopic.NewTopicPresenter;
import pl.pelrania.solvirel.ui.tabs.forum.topicdetails.TopicDetailsPresenter;
import pl.pelrania.solvirel.ui.tabs.forum.topics.TopicPresenter;
import pl.pelrania.solvirel.ui.tabs.landjobs.LandJobsPresenter;
import pl.pelrania.solvirel.ui.tabs.seajobs.SeaJobsPresenter;

/**
 * Singleton scope is per component instance: values are shared only among objects injected by the
 * same component.
 */
@Singleton
@Component(modules = {MainModule.class})
public interface MainComponent {
    // Java picks the overload by the static type of the argument, so a subclass passed as one of
    // these types gets only that type's members filled.
    void inject(SeaJobsPresenter seaJobsPresenter);
    void inject(AgenciesPresenter agenciesPresenter);
    void inject(LoginPresenterImpl loginPresenter);
    void inject(LandJobsPresenter landJobsPresenter);
    void inject(AccountPresenterImpl accountPresenter);
    void inject(AgencyDetailsPresenterImpl agencyDetailsPresenter);
    void inject(JobDetailsPresenterImpl jobDetailsPresenter);
    // The implementation fills nothing for this type: the fragment is accepted and left unchanged.
    void inject(ForumFragment forumFragment);
    void inject(ForumPresenter forumPresenter);
    void inject(TopicPresenter topicPresenter);
    void inject(TopicDetailsPresenter topicDetailsPresenter);
    void inject(NewTopicPresenter newTopicPresenter);
    void inject(NewPostPresenter newPostPresenter);
    void inject(FiltersPresenter filtersPresenter);
}
