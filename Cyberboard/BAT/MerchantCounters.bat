# Merchant counters
cls
cd Cyberboard/BAT
annotate -s MerchantCounters.txt -o BMP/
exit
