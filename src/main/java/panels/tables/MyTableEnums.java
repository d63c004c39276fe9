/*
 * Groups two nested enums: CTStatsEnum with six constants and UWPColumnName with 24 column names.
 * Ordinals follow declaration order, so NAME is 0 and HARD4 is 23.
 */
package panels.tables;

public class MyTableEnums {

    public enum CTStatsEnum {
        STRENGTH,
        DEXTERITY,
        ENDURANCE,
        INTELLIGENCE,
        EDUCATION,
        SOCIAL_STANDING
    }
    
    public enum UWPColumnName {
    
        NAME,           
        LOCATION,       
        SDAHPGLT,       
        HEX,            
        BASE,           
        REMARKS,        
        ZONE,           
        GAS,            
        SECTOR,         
        SUBSECTOR,      
        SUBSECTORN,     
        CARGO,          
        TRADE,          
        STAR1,          
        STAR2,          
        STAR3,          
        HWSDAHPLT,
        ALGN,
        ZONEDFOR,
        DETAILED,
        HARD1,          
        HARD2,          
        HARD3,
        HARD4;                

        /**
         * Locate, Expand and Shrink have empty bodies, so calling them on any constant has no
         * effect.
         */
        public void Locate(){};
        public void Expand(){};
        public void Shrink(){};
       
    }
}
