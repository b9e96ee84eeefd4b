/*
 * Rounds floats and doubles half-up to a given number of decimal places through BigDecimal. Also
 * tests a Comparable number against two bounds or a single value by the sign of compareTo. Holds a
 * table of Roman numeral strings and two instance methods that parse text to float and double. The
 * methods share no state and can be called in any order.
 */
package net.zalvetix.ltfn.util;

import java.math.BigDecimal;

public class NumberUtil {

    /**
     * Indexes 0 to 9 hold the numerals for 1 to 10, then the array jumps to L, C, D and M, so
     * beyond index 9 an index is not the value minus one.
     */
    public static String romanNumbers[] =
        { "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X",
          "L", "C", "D", "M" };
    
        
    
    
    public static float roundFloat(float d, int decimalPlace) {
    BigDecimal        bd;
    
        // Float.toString gives the shortest decimal that identifies the float, so rounding works
        // on the printed digits; NaN or infinity makes the BigDecimal constructor throw
        // NumberFormatException.
        bd = new BigDecimal(Float.toString(d));
        //setScale function is used to set the scale   
        // of the BigDecimal object
        //arguments (variable,decimal_Place, rounding mode)
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
        
        // Example: 2.345f with decimalPlace 2 rounds to 2.35, and the float nearest 2.35 is
        // returned.
        return bd.floatValue();
    
    }
    
    
    public static BigDecimal roundFloatToBigDecimal(float d, int decimalPlace) {
    BigDecimal        bd;
        
        bd = new BigDecimal(Float.toString(d));
        //setScale function is used to set the scale   
        // of the BigDecimal object
        //arguments (variable,decimal_Place, rounding mode)
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
        
        return bd;
    
    }
    
    public static double roundDouble(double d, int decimalPlace) {
    // the String constructor avoids the binary representation error of the double
    BigDecimal        bd;
    
        // Example: the double 1.005 is stored slightly below 1.005 and would round to 1.00, while
        // the string "1.005" rounds to 1.01.
        bd = new BigDecimal(Double.toString(d));
        //setScale function is used to set the scale   
        // of the BigDecimal object
        //arguments (variable,decimal_Place, rounding mode)
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
        
        // A negative decimalPlace rounds left of the point: 1250.0 with -2 gives 1300.0.
        return bd.doubleValue();
    
    }
    
    
    public static BigDecimal roundDoubleToBigDecimal(double d, int decimalPlace) {
    // the String constructor avoids the binary representation error of the double
    BigDecimal         bd;
    
        bd = new BigDecimal(Double.toString(d));
        //setScale function is used to set the scale   
        // of the BigDecimal object
        //arguments (variable,decimal_Place, rounding mode)
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
        
        return bd;
    
    }
    
    
    public static boolean testNumberInRangeIncludingBounds(Comparable<Number> number,Number from, Number to){
        
        
        // Because number is typed Comparable, this test fails only for null. A mismatched Number
        // type fails in the class's own compareTo, for example an Integer given a Double throws
        // ClassCastException.
        if(number instanceof Comparable){
            int compareToFrom = number.compareTo(from);
            int compareToTo = number.compareTo(to);
            // Example with from 1 and to 5: 1, 3 and 5 give true, while 0 and 6 give false. If
            // from exceeds to, only a value equal to a bound returns true.
            if(compareToFrom==0 || compareToTo==0)
                return true;
            if(compareToFrom<0)
                return false;
            if(compareToTo>0)
                return false;
            
            return true;
        }
        else{
            throw new IllegalArgumentException("No comparable number passed to testNumberInRange " + number);
        }
        
    }
    
    public static boolean testNumberInRangeExcludingBounds(Comparable<Number> number,Number from, Number to){
        
        
        if(number instanceof Comparable){
            int compareToFrom = number.compareTo(from);
            int compareToTo = number.compareTo(to);
            // Equality with either bound gives false, so with from 1 and to 5 only values strictly
            // between, such as 3, return true.
            if(compareToFrom==0 || compareToTo==0)
                return false;
            if(compareToFrom<0)
                return false;
            if(compareToTo>0)
                return false;
            
            return true;
        }
        else{
            throw new IllegalArgumentException("No comparable number passed to testNumberInRange " + number);
        }
        
    }


    public static boolean testNumberLessThan(Comparable<Number> number, Number eq){
      if(number instanceof Comparable){
          // With eq 10: 9 passes the less-than test, 10 passes less-or-equal, equal and
          // more-or-equal, and 11 passes more-than.
          int compareToEq = number.compareTo(eq);
          if(compareToEq<0)
              return true;
          return false;
      }
      else{
          throw new IllegalArgumentException("No comparable number passed to testNumberInRange " + number);
      }
    }

    public static boolean testNumberLessThanOrEqual(Comparable<Number> number, Number eq){
      if(number instanceof Comparable){
          int compareToEq = number.compareTo(eq);
          if(compareToEq<=0)
              return true;
          return false;
      }
      else{
          throw new IllegalArgumentException("No comparable number passed to testNumberInRange " + number);
      }
    }

    public static boolean testNumberMoreThan(Comparable<Number> number, Number eq){
      if(number instanceof Comparable){
          int compareToEq = number.compareTo(eq);
          if(compareToEq>0)
              return true;
          return false;
       }
       else{
           throw new IllegalArgumentException("No comparable number passed to testNumberInRange " + number);
       }
    }


    public static boolean testNumberMoreThanOrEqual(Comparable<Number> number, Number eq){
      if(number instanceof Comparable){
          int compareToEq = number.compareTo(eq);
          if(compareToEq>=0)
              return true;
          return false;
      }
      else{
          throw new IllegalArgumentException("No comparable number passed to testNumberInRange " + number);
      }
    }

    public static boolean testNumberEqual(Comparable<Number> number, Number eq){
      if(number instanceof Comparable){
          int compareToEq = number.compareTo(eq);
          if(compareToEq==0)
              return true;
          return false;
      }
      else{
          throw new IllegalArgumentException("No comparable number passed to testNumberInRange " + number);
      }
    }
    
    //string to number helpers
    public float f(String s){
        // Throws NumberFormatException for text that is not a number and NullPointerException for
        // null.
        return Float.valueOf(s);
    }
    
    public double d(String s){
        return Double.valueOf(s);
    }
    
}
