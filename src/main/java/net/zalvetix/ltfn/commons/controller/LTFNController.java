package net.zalvetix.ltfn.commons.controller;

import static net.zalvetix.ltfn.commons.appresources.AppConstants.*;

import com.cc.db.exception.EmptyResultSetException;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

import net.zalvetix.ltfn.commons.models.ModelWithId;

/**
 * All subclass endpoints inherit JSON as both request and response media type.
 */
@Consumes({"application/json"})
@Produces({"application/json"})

/**
 * Всеки controller трябва да наследява този клас.
 * С анотираният метод по-долу създаваме шаблон на WEB Resource / Contrller.
 * 
 * @param <T> инстанция на имплементация на {@link ModelWithId} /JPA entity/
 */
public abstract class LTFNController<T extends ModelWithId> {

    /**
     * проверява дали е стойностите за paging-а са валидни
     *
     * @param rowBegin
     * @param rowEnd
     */
    public void checkPagingParameters(Long rowBegin, Long rowEnd) {

        // A call where both bounds equal this sentinel skips the size check entirely; nulling the
        // parameters only changes the local copies, the caller's values stay as they were.
        if (rowBegin.equals(PAGING_SELECT_EXPLICITLY_SELECT_ALL) && rowEnd.equals(PAGING_SELECT_EXPLICITLY_SELECT_ALL)) {
            rowBegin = null;
            rowEnd = null;
            return;
        }

        // Only the span is checked: 1 to 1000 gives 999 and passes, 1 to 1001 gives 1000 and
        // fails. A null bound throws NullPointerException, and a reversed range gives a negative
        // span that passes.
        if (rowEnd - rowBegin < Long.valueOf(DEFAULT_MAX_QUERY_RESULTSET_SIZE)) {
            return;
        } else {
            // Rejection is reported to the client as HTTP 400 instead of a server error.
            throw new WebApplicationException(Response.status(400).entity("You are trying to query more than maximum resultset size which is 1000!").build());
        }

    }

    /**
     * Намира редовете в таблицата (модела) в зададения интервал.
     *
     * @param rowBegin първият ред от интервала
     * @param rowEnd последният ред от интервала
     * @return списък от редовете
     */
    @GET
    @Path("all")
    public abstract List<Map<String, Object>> findAll(@QueryParam("rowBegin") @DefaultValue(DEFAULT_ROWBEGIN) Long rowBegin, @QueryParam("rowEnd") @DefaultValue(DEFAULT_MAX_QUERY_RESULTSET_SIZE) Long rowEnd) throws SQLException;

    /**
     * Намира ред в таблицата (модела) по зададен уникален идентификатор.
     *
     * @param id уникалният идентификатор на реда
     * @return инстанция на JPA entity обект
     */
    @GET
    @Path("{id}")
    public abstract Map<String, Object> findById(@PathParam("id") long id) throws SQLException, EmptyResultSetException;

    /**
     * Записва нов ред в таблицата (модела).
     *
     * @param dto инстацния на обект който трябва да бъде записан в таблицата
     * @return id на новозаписаният ред
     */
    @POST
    public abstract Long create(T dto) throws SQLException;

    /**
     * Обновява съществуващ ред в таблицата.
     *
     * @param id уникалният идентификатор на реда който трябва да бъде
     * обновен
     * @param dto новите стойностти записи в този ред
     */
    @PUT
    @Path("{id}")
    public abstract T update(@PathParam("id") long id, T dto) throws SQLException;

    /**
     * Изтрива ред в таблицата.
     *
     * @param id уникалният идентификатор на реда който трябва да бъде
     * изтрит
     */
    @DELETE
    @Path("{id}")
    public abstract void delete(@PathParam("id") long id) throws SQLException;

    // An entity counts as present only when it exists and already has an id, so a new unsaved
    // model is treated as empty.
    protected static boolean isNotEmpty(ModelWithId entity) {
        return entity != null && entity.getId() != null;
    }

}
