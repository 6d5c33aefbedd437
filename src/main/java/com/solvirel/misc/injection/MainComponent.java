/*
 * Lists every class that can have its fields filled from the app's graph. Each method takes an
 * object that already exists, and fills its injected fields with instances that are shared for the
 * life of one component.
 */
package com.solvirel.misc.injection;

import com.solvirel.ui.agencydetails.AgencyDetailsPresenterImpl;
import com.solvirel.ui.filters.FiltersPresenter;
import com.solvirel.ui.jobdetails.JobDetailsPresenterImpl;
import com.solvirel.ui.login.LoginPresenterImpl;
import com.solvirel.ui.tabs.account.AccountPresenterImpl;
import com.solvirel.ui.tabs.agencies.AgenciesPresenter;
import com.solvirel.ui.tabs.forum.ForumFragment;
import com.solvirel.ui.tabs.forum.ForumPresenter;
import com.solvirel.ui.tabs.forum.newpost.NewPostPresenter;
import com.solvirel.ui.tabs.forum.newtopic.NewTopicPresenter;
import com.solvirel.ui.tabs.forum.topicdetails.TopicDetailsPresenter;
import com.solvirel.ui.tabs.forum.topics.TopicPresenter;
import com.solvirel.ui.tabs.landjobs.LandJobsPresenter;
import com.solvirel.ui.tabs.seajobs.SeaJobsPresenter;

import dagger.Component;

import javax.inject.Singleton;

/**
 * With the Singleton scope, scoped bindings live as long as this component, which SolvirelApp
 * creates once per process.
 */
@Singleton
@Component(modules = {MainModule.class})
public interface MainComponent {
    // A presenter must call its inject method before it touches any injected field, or those
    // fields are still null.
    void inject(SeaJobsPresenter seaJobsPresenter);
    void inject(AgenciesPresenter agenciesPresenter);
    void inject(LoginPresenterImpl loginPresenter);
    void inject(LandJobsPresenter landJobsPresenter);
    void inject(AccountPresenterImpl accountPresenter);
    void inject(AgencyDetailsPresenterImpl agencyDetailsPresenter);
    void inject(JobDetailsPresenterImpl jobDetailsPresenter);
    void inject(ForumPresenter forumPresenter);
    // ForumFragment is accepted as a target but has no injected members.
    void inject(ForumFragment forumFragment);
    void inject(TopicPresenter topicPresenter);
    void inject(TopicDetailsPresenter topicDetailsPresenter);
    void inject(NewTopicPresenter newTopicPresenter);
    void inject(NewPostPresenter newPostPresenter);
    // Filters is the only target here that receives both the job API and the agency API.
    void inject(FiltersPresenter filtersPresenter);
}
