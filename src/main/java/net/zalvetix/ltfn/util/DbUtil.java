/*
 * Converts between numeric flags and booleans, where any nonzero value is true. Expands $P!{key}
 * placeholders in SQL text with parameter values for logging.
 */
package net.zalvetix.ltfn.util;

import java.util.Map;
import java.util.regex.Matcher;

public class DbUtil {
	
	public boolean IntToBool(Integer in){
		return in!=0;
	}
	
	public int BoolToInt(boolean boo){
		return boo?1:0;
	}
	
	public boolean LongToBool(long in){
		return in!=0;
	}
	
	public long BoolToLong(boolean boo){
		return boo?1:0;
	}
	
	public static <K,V> String reportSqlForLog(String sql, Map<K,V> params){
		
		String res = sql;
		
		for(Map.Entry<K,V> entry : params.entrySet()) {
			// Example: key id with value 5 turns "where x=$P!{id}" into "where x=5"; a null value
			// leaves its placeholder untouched.
			String parameter = "\\$P!\\{" + entry.getKey()+"\\}";
			V o = entry.getValue();
			if(o!=null) {
				// values are inserted literally, '$' and '\' are not group references
				res = res.replaceAll(parameter, Matcher.quoteReplacement(o.toString()));
			}
		}
		
		return res;
	}
	
}
