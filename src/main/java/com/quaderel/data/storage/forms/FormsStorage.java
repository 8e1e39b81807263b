/*
 * Implements the form repository by pairing SQL reads of the forms table with remote calls made
 * through the API service. Each read method builds a statement against forms, hands it with the
 * DAO to a FormListCallable and then adds one or two mapping stages. loadForms and submitForm
 * start from a RestApiManager call, pass its result to a handler that holds this storage, and then
 * to a mapper whose output callers receive. Apart from its three injected references the class
 * keeps no state, so its methods need no particular call order.
 */
package com.quaderel.data.storage.forms;

import app.wrappers.ApiService;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import component.domain.CheckIfComponentDataIsLoadedDomainBody;
import app.data.form.FormDao;
import app.data.form.FormListCallable;
import formdomain.FormIdentifier;
import formdomain.FormListRequest;
import formdomain.FormRequest;
import formdomain.FormSubmission;
import h1.b0_2;
import h1.x_2;
import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.c_2;
import repository.FormRepository;
import rxfunctions.RxFunction;

public final class FormsStorage implements FormRepository {

    /**
     * Every remote method casts this to RestApiManager, so any other ApiService implementation
     * fails with ClassCastException on the first loadForms or submitForm call.
     */
    public final ApiService api;

    public final RoomDB database;

    public final FormDao formDao;

    public FormsStorage(RoomDB database, FormDao formDao, ApiService api) {
        super();
        this.api = api;
        this.database = database;
        this.formDao = formDao;
    }

    @Override
    public c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody domainBody) {
        // Only the component's id is read from the body; a null component throws
        // NullPointerException here, before any query is built.
        int it = domainBody.component.id;

        FormDao formDao = this.formDao;

        String string = "SELECT * FROM forms WHERE componentId=? ORDER BY `order` ASC";
        // The leading 1 equals the number of ? placeholders in the statement, the same pairing
        // observeForm and observeForms use.
        x_2 query = x_2.b(1, string);

        query.c(1, it);

        // The last argument is 1 here, while observeForms passes 0 and observeForm passes 2 with
        // their own statements.
        FormListCallable callable = new FormListCallable(formDao, query, 1);

        a_2 isLoaded = b0_2.b(callable);

        FormsStorage$isComponentDataLoaded$1 isComponentDataLoaded$1 = FormsStorage$isComponentDataLoaded$1.INSTANCE;
        RxFunction forms = new RxFunction(21, isComponentDataLoaded$1);

        // The component's forms pass first through the callable and then through the shared
        // isComponentDataLoaded$1 instance, and callers receive that last stage.
        return new c_2(isLoaded, forms, 2);
    }

    @Override
    public c_2 loadForms(FormIdentifier formIdentifier) {
        c_2 form = ((RestApiManager) api).getForms(formIdentifier);
        // The handler keeps both this storage and the identifier, so the step after the fetch has
        // the request that produced it; the stateless loadForms$2 singleton then shapes the final
        // value.
        FormsStorage$loadForms$1 forms = new FormsStorage$loadForms$1(this, formIdentifier);
        RxFunction rxFunction2 = new RxFunction(22, forms);

        rs.d_2 byRoot = new rs.d_2(form, rxFunction2, 3);

        FormsStorage$loadForms$2 loadForms$2 = FormsStorage$loadForms$2.INSTANCE;
        RxFunction mapResult = new RxFunction(23, loadForms$2);
        return new c_2(byRoot, mapResult, 2);
    }

    @Override
    public qs.g_2 observeForm(FormRequest formRequest) {
        FormDao formDao = this.formDao;

        // LIMIT 1 caps the read at one row even if several rows share an id.
        String string = "SELECT * FROM forms WHERE id=? LIMIT 1";
        x_2 query = x_2.b(1, string);

        query.c(1, formRequest.id);

        // Only forms is listed, the one table the statement reads.
        String[] strArr = {"forms"};

        FormListCallable callable = new FormListCallable(formDao, query, 2);

        f_2 roomDB = b0_2.a(formDao.database, false, strArr, callable);

        FormsStorage$observeForm$1 observeForm$1 = FormsStorage$observeForm$1.INSTANCE;
        RxFunction observeInstance = new RxFunction(19, observeForm$1);
        qs.g_2 observed = new qs.g_2(roomDB, observeInstance, 2);
        FormsStorage$observeForm$2 getInstance$2 = new FormsStorage$observeForm$2();

        RxFunction instance2 = new RxFunction(20, getInstance$2);
        // Two mapping stages follow the query: the shared observeForm$1 instance, then an
        // observeForm$2 built fresh on each call.
        return new qs.g_2(observed, instance2, 2);
    }

    @Override
    public qs.g_2 observeForms(FormListRequest formListRequest) {
        FormDao formDao = this.formDao;

        // Unlike isComponentDataLoaded, ties in `order` are broken by title, so two forms with
        // order 3 titled "B" and "A" come back as A, then B.
        String string = "SELECT * FROM forms WHERE componentId=? ORDER BY `order` ASC, title ASC";
        x_2 query = x_2.b(1, string);

        query.c(1, formListRequest.componentId);

        String[] tableNames = {"forms"};

        FormListCallable callable = new FormListCallable(formDao, query, 0);

        f_2 databaseRx = b0_2.a(formDao.database, false, tableNames, callable);
        FormsStorage$observeForms$1 getInstance = new FormsStorage$observeForms$1();

        RxFunction instance = new RxFunction(24, getInstance);

        return new qs.g_2(databaseRx, instance, 2);
    }

    @Override
    public c_2 submitForm(FormSubmission formSubmission) {
        c_2 submit = ((RestApiManager) api).submitForm(formSubmission);
        // The handler gets only this storage, not the submission, so anything it needs beyond that
        // must come from the API result.
        FormsStorage$submitForm$1 submitForm$1 = new FormsStorage$submitForm$1(this);
        RxFunction submitForm = new RxFunction(17, submitForm$1);

        rs.d_2 byRoot = new rs.d_2(submit, submitForm, 3);

        FormsStorage$submitForm$2 submitForm$2 = FormsStorage$submitForm$2.INSTANCE;
        RxFunction getInstance = new RxFunction(18, submitForm$2);

        return new c_2(byRoot, getInstance, 2);
    }

}
