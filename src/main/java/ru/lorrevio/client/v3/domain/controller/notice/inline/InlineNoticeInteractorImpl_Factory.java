/*
 * Supplies InlineNoticeInteractorImpl objects through Dagger's Factory interface; the interactor
 * needs no dependencies, so one shared factory object serves every caller.
 */
package ru.lorrevio.client.v3.domain.controller.notice.inline;

import dagger.internal.Factory;

public final class InlineNoticeInteractorImpl_Factory implements Factory<InlineNoticeInteractorImpl> {
  /**
   * create() hands back this one object, while get() still builds a new interactor on each call.
   */
  public static final InlineNoticeInteractorImpl_Factory INSTANCE = new InlineNoticeInteractorImpl_Factory();

  @Override
  public InlineNoticeInteractorImpl get() {
    return provideInstance();
  }

  public static InlineNoticeInteractorImpl provideInstance() {
    return new InlineNoticeInteractorImpl();
  }

  public static InlineNoticeInteractorImpl_Factory create() {
    return INSTANCE;
  }

  public static InlineNoticeInteractorImpl newInlineNoticeInteractorImpl() {
    return new InlineNoticeInteractorImpl();
  }
}
