/*
 * Names the query parameters and URL path segments used in REST calls to the LTFN services, as two
 * enums that implement the client library's IPARAM and IREST_PATH contracts. Each constant carries
 * its wire text, which callers read back through getStringValue or getPath.
 */
package net.zalvetix.ltfn.commons.appresources;

import com.cc.rest.client.enumerators.IPARAM;
import com.cc.rest.client.enumerators.IREST_PATH;

public class Enumerators {

    /**
     * Each constant's string is the exact parameter key sent in a request, so renaming a constant
     * leaves requests unchanged but editing its string changes them.
     */
    public static enum LTFN_PARAMS implements IPARAM {
        USER_ID("userId"),
        IDN("idn"),
        NAME("name"),
        PERMANENT_ADDRESS_ID("permAddId"),
        PRESENT_ADDRESS_ID("presAddId"),
        POST_ADDRESS_ID("postAddId"),
        PERSON("person"),
        KIND_IDN("kindIdn"),
        EMAIL("email"),
        PHONE("phone"),
        NOTE("note"),
        ROW_BEGIN("rowBegin"),
        ROW_END("rowEnd"),
        DECODE_ID("decodeId"),
        STATUS_DECODE_ID("statusDecodeId"),
        COLUMN_NAME("columnName"),
        TAXDOC_ID("taxDocId"),
        APPLICATION_ID("applicationId"),
        DOCUMENT_TYPE_ID("documentTypeId"),
        COUNTRY_ID("countryId"),
        MUNICIPALITY_ID("municipalityId"),
        CITY_ID("cityId"),
        ADMREGION_ID("admRegionId"),
        STREET_ID("streetId"),
        NOM("nom"),
        BLOCK("block"),
        ENTRY("entry"),
        FLOOR("floor"),
        APARTMENT("apartment"),
        REASON_KIND("reasonKind"),
        DOC_CODE("docCode"),
        YEAR("year"),
        CODE("code"),
        INSTALMENTS_COUNT("isntsCount"),
        TERMPAYDATES("tpDates"),
        WHITHOUT_INTEREST("woint"),
        DOCUMENT_ID("documentId"),
        /**
         * KIND_DOC carries the same key as DOC_CODE, so both constants produce an identical
         * parameter name.
         */
        KIND_DOC("docCode"),
        APPLICATION_NO("applicationNo"),
        REGISTER_NO("registerNo"),        
        EXTERNAL_ID("externalId"),
        EXTERNAL_VERSION("externalVersion");
        
        /**
         * Final and set once by the constructor, so each constant's key stays fixed for the life
         * of the program.
         */
        final String STRING_VALUE;

        private LTFN_PARAMS(final String stringValue) {
            this.STRING_VALUE = stringValue;
        }

        @Override
        public String getStringValue() {
            return STRING_VALUE;
        }
    }
    
        /**
         * Each constant holds a single path segment with no slashes, for example DECL_61X yields
         * "decl61x"; this enum does no joining of segments into a full path.
         */
        public static enum LTFN_PATHS implements IREST_PATH{
        SERVICE_REGISTERS("registers"),
        SERVICE_SYSTEM("system"),
        SERVICE_DECLARATIONS("declarations"),
        SERVICE_OBLIGATIONS("obligations"),
        SERVICE_TAXVALUATIONS("taxvaluations"),
        
        ALIVE("alive"),
        ALL("all"),
        TAXDOC("taxdoc"),
        AGENT("agent"),
        MUNICIPALITY("municipality"),
        DBMUNICIPALITY("dbmunicipality"),
        DECODE("decode"),
        REASONREG("reasonreg"),
        DOCUMENTTYPE("documenttype"),
        TAXSUBJECT("taxsubject"),
        COUNTRY("country"),
        CITY("city"),
        STREET("street"),
        PROVINCE("province"),
        PERSON("person"),
        ADDRESS("address"),
        ORGANIZATION("organization"),
        TAXI("taxi"),
        APPLICATION("application"),
        APPLICATION_ITEM("applicationitem"),
        TAXPERIOD("taxperiod"),
        KINDDEBTREG("kinddebtreg"),
        KINDPARREG("kindparreg"),
        DEBTSUBJECT("debtsubject"),
        DECL_61X("decl61x");
        
         /**
          * Fixed at construction like STRING_VALUE; getPath returns it unchanged.
          */
         final String PATH;

        private LTFN_PATHS(final String path) {
            this.PATH = path;
        }

        @Override
        public String getPath() {
            return PATH;
        }
    }
}
