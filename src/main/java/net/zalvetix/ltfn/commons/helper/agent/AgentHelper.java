package net.zalvetix.ltfn.commons.helper.agent;

import com.cc.rest.client.Requester;

import java.util.List;

import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.models.agent.Agent;

/**
 * Helper class for agent services.
 */
public class AgentHelper {

    /**
     * Load agent
     * @param agentId agent's id
     * @return Agent
     * @throws Exception in case of errors
     */
    public static Agent loadAgent(final long agentId) throws Exception {
        // Looks up by id as a path segment, for example registers/agent/{id} under the requester's
        // base.
        return SERVICES.REGISTERS.path(LTFN_PATHS.AGENT)
                .pathParam(agentId)
                .get(Requester.MEDIA_TYPE.JSON)
                .getResponseAsObject(Agent.class);
    }    
    
    /**
     * Find agent
     * @param taxsubjectId taxsubject id
     * @param kindAgentDecodeId kind of agent's decode id (IS_TYPE)
     * @param municipalityId municipality id
     * @return Agent
     * @throws Exception in case of errors
     */
    public static Agent findAgent(final long taxsubjectId, final long kindAgentDecodeId, final long municipalityId) throws Exception {
        // The first, third and fourth parameters are primitive longs, so all of these filters are
        // always sent; a zero value is sent as 0, not omitted.
        return SERVICES.REGISTERS.path(LTFN_PATHS.AGENT)
                .queryParam(LTFN_PARAMS.TAXSUBJECT_ID, taxsubjectId)
                .queryParam(LTFN_PARAMS.DECODE_ID, kindAgentDecodeId)
                .queryParam(LTFN_PARAMS.MUNICIPALITY_ID, municipalityId)
                .get(Requester.MEDIA_TYPE.JSON)
                .getResponseAsObject(Agent.class);        
    }

    /**
     * Find agent
     * @param idn agent's idn
     * @param name agent's name
     * @param kindAgentDecodeId kind of agent's decode id (IS_TYPE)
     * @param municipalityId municipality id
     * @return Agent
     * @throws Exception in case of errors
     */    
    public static Agent findAgent(final String idn, final String name, final long kindAgentDecodeId, final long municipalityId) throws Exception {
        // Both idn and name are passed through as given, even if null, together with the two
        // numeric filters.
        return SERVICES.REGISTERS.path(LTFN_PATHS.AGENT)
                .queryParam(LTFN_PARAMS.IDN, idn)
                .queryParam(LTFN_PARAMS.NAME, name)
                .queryParam(LTFN_PARAMS.DECODE_ID, kindAgentDecodeId)
                .queryParam(LTFN_PARAMS.MUNICIPALITY_ID, municipalityId)
                .get(Requester.MEDIA_TYPE.JSON)
                .getResponseAsObject(Agent.class);        
    }
    
    /**
     * Find agents
     * @param kindAgentDecodeId kind of agent's decode id (IS_TYPE)
     * @param municipalityId municipality id
     * @return list of agents
     * @throws Exception in case of errors
     */
    public static List<Agent> findAgents(final long kindAgentDecodeId, final long municipalityId) throws Exception {
        // Same resource as findAgent but read as a list, so several matches are returned instead
        // of one object.
        return SERVICES.REGISTERS.path(LTFN_PATHS.AGENT)
                .queryParam(LTFN_PARAMS.DECODE_ID, kindAgentDecodeId)
                .queryParam(LTFN_PARAMS.MUNICIPALITY_ID, municipalityId)
                .get(Requester.MEDIA_TYPE.JSON)
                .getResponseAsList(Agent.class);        
    }
}
